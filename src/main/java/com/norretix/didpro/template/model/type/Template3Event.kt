/*
 * Offers the left and right column and font color change streams as String Flowables read from the
 * RxBus by R.id key, a subset of Template1Event.
 */
package com.norretix.didpro.template.model.type

import com.norretix.didpro.R
import com.michaelflisar.rxbus2.RxBusBuilder
import io.reactivex.Flowable

/**
 * These four keys match Template1Event's, so a post under one of them reaches subscribers of both
 * classes.
 */
data class Template3Event(
        val leftColsChanged: Flowable<String> =
                RxBusBuilder.create(String::class.java)
                        .withKey(R.id.event_start_cols_changed)
                        .build(),
        val rightColsChanged: Flowable<String> =
                RxBusBuilder.create(String::class.java)
                        .withKey(R.id.event_end_cols_changed)
                        .build(),
        val leftFontColorChanged: Flowable<String> =
                RxBusBuilder.create(String::class.java)
                        .withKey(R.id.event_left_font_color_changed)
                        .build(),
        val rightFontColorChanged: Flowable<String> =
                RxBusBuilder.create(String::class.java)
                        .withKey(R.id.event_right_font_color_changed)
                        .build()
)
