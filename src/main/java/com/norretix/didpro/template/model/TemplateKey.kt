package com.norretix.didpro.template.model

/**
 * 템플릿 설정 항목별 키 모음.
 */
data class TemplateKey(
	val template: String,
	val definedBgIndex: String,
	val definedBgColor: String,
	val settingBgMode: String,
	val deviceImages: String,
	val aspImages: String,
	val changeImageInterval: String,
	val fetchDidContentInterval: String
)
