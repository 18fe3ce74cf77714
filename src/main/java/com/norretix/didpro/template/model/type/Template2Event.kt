/*
 * Gives the call order and call list font size and font color streams as four String Flowables,
 * each read from the RxBus under its own R.id key.
 */
package com.norretix.didpro.template.model.type

import com.norretix.didpro.R
import com.michaelflisar.rxbus2.RxBusBuilder
import io.reactivex.Flowable

/**
 * As a data class with defaults, each construction builds fresh Flowables, and any of them can be
 * replaced through the constructor.
 */
data class Template2Event(
        val callOrderFontSizeChanged: Flowable<String> =
                RxBusBuilder.create(String::class.java)
                        .withKey(R.id.event_call_order_font_size_changed)
                        .build(),
        val callListFontSizeChanged: Flowable<String> =
                RxBusBuilder.create(String::class.java)
                        .withKey(R.id.event_call_list_font_size_changed)
                        .build(),
        val callOrderFontColorChanged: Flowable<String> =
                RxBusBuilder.create(String::class.java)
                        .withKey(R.id.event_call_order_font_color_changed)
                        .build(),
        val callListFontColorChanged: Flowable<String> =
                RxBusBuilder.create(String::class.java)
                        .withKey(R.id.event_call_list_font_color_changed)
                        .build()
)
