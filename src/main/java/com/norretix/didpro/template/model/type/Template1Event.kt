/*
 * Collects, as constructor properties, eight Flowables that each deliver the String values posted
 * on the RxBus under one R.id key. A subscriber to a property sees the posts made under that key.
 * Default values are evaluated on every construction, so each instance builds its own Flowables
 * unless the caller passes others in their place.
 */
package com.norretix.didpro.template.model.type

import com.norretix.didpro.R
import com.michaelflisar.rxbus2.RxBusBuilder
import io.reactivex.Flowable

/**
 * The column and left/right font color keys are the same ones Template3Event uses, and
 * waitCallNumTextChanged shares its key with Template4Event. A single post under one of those keys
 * therefore reaches subscribers of every class built on it.
 */
data class Template1Event(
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
                        .build(),
        val leftHeadingFontColorChanged: Flowable<String> =
                RxBusBuilder.create(String::class.java)
                        .withKey(R.id.event_left_heading_font_color_changed)
                        .build(),
        val rightHeadingFontColorChanged: Flowable<String> =
                RxBusBuilder.create(String::class.java)
                        .withKey(R.id.event_right_heading_font_color_changed)
                        .build(),
        val fontSizeChanged: Flowable<String> =
                RxBusBuilder.create(String::class.java)
                        .withKey(R.id.event_font_size_changed)
                        .build(),
        val waitCallNumTextChanged: Flowable<String> =
                RxBusBuilder.create(String::class.java)
                        .withKey(R.id.event_wait_call_num_text_changed)
                        .build()
)
