/*
 * Receives one sale header. It holds the HDATE, SALENUM and POS_CODE keys that its items,
 * modifiers and memos repeat, plus CHECK_LINK, REG_DATE, PAGER_CODE, two section codes and the
 * Items list of DIDItem. Undeclared keys are skipped, every scalar is kept as a string, and the
 * accessors only read and write the fields.
 */
package com.norretix.didpro.network.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * @func	DID-Monitor JSON-response Sale H Content
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class DIDSaleH {

	@JsonProperty(value = "HDATE")
	private String hdate;

	@JsonProperty(value = "SALENUM")
	private String salenum;

	@JsonProperty(value = "POS_CODE")
	private String posCode;

	@JsonProperty(value = "CHECK_LINK")
	private  String checkLink;

	@JsonProperty(value = "REG_DATE")
	private String regDate;

	@JsonProperty(value = "PAGER_CODE")
	private String pagerCode;

	/**
	 * Jackson's core databind treats defaultValue as metadata only. A missing BUSI_SECTION or
	 * POS_SECTION therefore still leaves the field null rather than an empty string.
	 */
	@JsonProperty(defaultValue = "", value = "BUSI_SECTION")
	private String busiSection;

	@JsonProperty(defaultValue = "", value = "POS_SECTION")
	private String posSection;

	/**
	 * Items stays null when the key is absent, and the getter hands out this same list object
	 * rather than a copy.
	 */
	@JsonProperty(value = "Items")
	private  List<DIDItem> didItems;

	public String getHdate() {
		return hdate;
	}

	public void setHdate(String hdate) {
		this.hdate = hdate;
	}

	public String getSalenum() {
		return salenum;
	}

	public void setSalenum(String salenum) {
		this.salenum = salenum;
	}

	public String getPosCode() {
		return posCode;
	}

	public void setPosCode(String posCode) {
		this.posCode = posCode;
	}

	public String getCheckLink() {
		return checkLink;
	}

	public void setCheckLink(String checkLink) {
		this.checkLink = checkLink;
	}

	public String getRegDate() {
		return regDate;
	}

	public void setRegDate(String regDate) {
		this.regDate = regDate;
	}

	public String getPagerCode() {
		return pagerCode;
	}

	public void setPagerCode(String pagerCode) {
		this.pagerCode = pagerCode;
	}

	public String getBusiSection() {
		return busiSection;
	}

	public void setBusiSection(String busiSection) {
		this.busiSection = busiSection;
	}

	public String getPosSection() {
		return posSection;
	}

	public void setPosSection(String posSection) {
		this.posSection = posSection;
	}

	public List<DIDItem> getDidItems() {
		return didItems;
	}

	public void setDidItems(List<DIDItem> didItems) {
		this.didItems = didItems;
	}
}
