/*
 * Holds five String Flowables, each fed by RxBus posts under one R.id key.
 */
package com.norretix.didpro.template.model.type

import com.norretix.didpro.R
import com.michaelflisar.rxbus2.RxBusBuilder
import io.reactivex.Flowable

/**
 * Unlike the data classes, its Flowables are body properties built at construction and cannot be
 * passed in.
 */
class Template4Event {
    val processingTitleFontColorChanged: Flowable<String> = RxBusBuilder.create(String::class.java)
            .withKey(R.id.event_processing_title_font_color_changed)
            .build()
    val processingContentFontColorChanged: Flowable<String> = RxBusBuilder.create(String::class.java)
            .withKey(R.id.event_processing_content_font_color_changed)
            .build()
    val completionTitleFontColorChanged: Flowable<String> = RxBusBuilder.create(String::class.java)
            .withKey(R.id.event_completion_title_font_color_changed)
            .build()
    val completionContentFontColorChanged: Flowable<String> = RxBusBuilder.create(String::class.java)
            .withKey(R.id.event_completion_content_font_color_changed)
            .build()
    /**
     * Shares its key with Template1Event's waitCallNumTextChanged, so one post reaches both.
     */
    val waitCallNumTextChanged: Flowable<String> = RxBusBuilder.create(String::class.java)
            .withKey(R.id.event_wait_call_num_text_changed)
            .build()
}
