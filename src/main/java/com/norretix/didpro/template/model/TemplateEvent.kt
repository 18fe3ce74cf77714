package com.norretix.didpro.template.model

import com.norretix.didpro.R
import com.norretix.didpro.template.model.type.Template1Event
import com.norretix.didpro.template.model.type.Template2Event
import com.norretix.didpro.template.model.type.Template3Event
import com.norretix.didpro.template.model.type.Template4Event
import com.michaelflisar.rxbus2.RxBusBuilder
import io.reactivex.Flowable

/**
 * 템플릿 관련 RxBus 이벤트 스트림과 템플릿별 이벤트 모음.
 */
data class TemplateEvent(
	val templateBgChanged: Flowable<String> = RxBusBuilder.create(String::class.java)
		.withKey(R.id.event_template_bg_changed).build(),
	val colorBgChanged: Flowable<String> = RxBusBuilder.create(String::class.java)
		.withKey(R.id.event_color_bg_changed).build(),
	val bgModeChanged: Flowable<String> = RxBusBuilder.create(String::class.java)
		.withKey(R.id.event_bg_setting_mode_changed).build(),
	val customBgChanged: Flowable<String> = RxBusBuilder.create(String::class.java)
		.withKey(R.id.event_custom_bg_changed).build(),
	val bgIntervalChanged: Flowable<Int> = RxBusBuilder.create(Int::class.javaObjectType)
		.withKey(R.id.event_bg_interval_changed).build(),
	val renewalCycleChanged: Flowable<Int> = RxBusBuilder.create(Int::class.javaObjectType)
		.withKey(R.id.event_renewal_cycle_changed).build(),
	var template1Event: Template1Event? = null,
	var template2Event: Template2Event? = null,
	var template3Event: Template3Event? = null,
	var template4Event: Template4Event? = null,
)
