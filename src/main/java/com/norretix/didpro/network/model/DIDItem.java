/*
 * Maps one ordered item from a sale's Items array onto Java fields through Jackson. It keeps the
 * HDATE, SALENUM and POS_CODE keys shared with its sale, line numbers, item codes, a quantity,
 * thirteen text columns from KOR to THI, and the nested Modifiers and KitchenMemos lists. Jackson
 * fills the annotated private fields by their JSON keys and ignores any other key, and the getters
 * and setters only read and write those fields. DIDSaleH holds a list of these, and each one holds
 * its own lists of DIDModifier and DIDKitchenMemo.
 */
package com.norretix.didpro.network.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * @func	DID-Monitor JSON-response Item Content
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class DIDItem {

	@JsonProperty(value = "HDATE")
	private String hdate;

	@JsonProperty(value = "SALENUM")
	private String salenum;

	@JsonProperty(value = "POS_CODE")
	private String poscode;

	/**
	 * SNO and SETITEM_SNO are held as text here, while DIDKitchenMemo and DIDModifier read the
	 * same keys into int fields.
	 */
	@JsonProperty(value = "SNO")
	private String sno;

	@JsonProperty(value = "SETITEM_SNO")
	private  String setitemSno;

	@JsonProperty(value = "ITEM_CODE")
	private String itemCode;

	@JsonProperty(value = "SETITEMCODE")
	private String setitemcode;

	/**
	 * QTY is a primitive int, so a response without the key leaves it at 0, which cannot be told
	 * apart from a real zero.
	 */
	@JsonProperty(value = "QTY")
	private int qty;

	@JsonProperty(value = "NAME0")
	private String name0;

	/**
	 * Call_Cnt is a boxed Integer, so unlike qty it stays null when the key is missing, and a
	 * caller that unboxes it to int would then throw a NullPointerException.
	 */
	@JsonProperty(value = "Call_Cnt")
	private  Integer callcnt;

	/**
	 * KOR through THI are thirteen separate text columns, each taken as sent and null when absent;
	 * nothing here picks one or falls back to another.
	 */
	@JsonProperty(value = "KOR")
	private  String kor;

	@JsonProperty(value = "ENG")
	private  String eng;

	@JsonProperty(value = "CHI")
	private  String chi;

	@JsonProperty(value = "JAP")
	private  String jap;

	@JsonProperty(value = "GER")
	private  String ger;

	@JsonProperty(value = "SPA")
	private  String spa;

	@JsonProperty(value = "POR")
	private  String por;

	@JsonProperty(value = "VIE")
	private  String vie;

	@JsonProperty(value = "FRE")
	private  String fre;

	@JsonProperty(value = "RUS")
	private  String rus;

	@JsonProperty(value = "USR")
	private  String usr;

	@JsonProperty(value = "ARA")
	private  String ara;

	@JsonProperty(value = "THI")
	private  String thi;

	/**
	 * Modifiers and KitchenMemos stay null, not empty, when the response leaves them out, so
	 * readers must check for null before iterating.
	 */
	@JsonProperty(value = "Modifiers")
	private List<DIDModifier> modifiers;

	@JsonProperty(value = "KitchenMemos")
	private List<DIDKitchenMemo> kitchenMemos;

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

	public String getPoscode() {
		return poscode;
	}

	public void setPoscode(String poscode) {
		this.poscode = poscode;
	}

	public String getSno() {
		return sno;
	}

	public void setSno(String sno) {
		this.sno = sno;
	}

	public String getSetitemSno() {
		return setitemSno;
	}

	public void setSetitemSno(String setitemSno) {
		this.setitemSno = setitemSno;
	}

	public String getItemCode() {
		return itemCode;
	}

	public void setItemCode(String itemCode) {
		this.itemCode = itemCode;
	}

	public String getSetitemcode() {
		return setitemcode;
	}

	public void setSetitemcode(String setitemcode) {
		this.setitemcode = setitemcode;
	}

	public int getQty() {
		return qty;
	}

	public void setQty(int qty) {
		this.qty = qty;
	}

	public String getName0() {
		return name0;
	}

	public void setName0(String name0) {
		this.name0 = name0;
	}

	public Integer getCallcnt() {
		return callcnt;
	}

	public void setCallcnt(Integer callcnt) {
		this.callcnt = callcnt;
	}

	public String getKor() {
		return kor;
	}

	public void setKor(String kor) {
		this.kor = kor;
	}

	public String getEng() {
		return eng;
	}

	public void setEng(String eng) {
		this.eng = eng;
	}

	public String getChi() {
		return chi;
	}

	public void setChi(String chi) {
		this.chi = chi;
	}

	public String getJap() {
		return jap;
	}

	public void setJap(String jap) {
		this.jap = jap;
	}

	public String getGer() {
		return ger;
	}

	public void setGer(String ger) {
		this.ger = ger;
	}

	public String getSpa() {
		return spa;
	}

	public void setSpa(String spa) {
		this.spa = spa;
	}

	public String getPor() {
		return por;
	}

	public void setPor(String por) {
		this.por = por;
	}

	public String getVie() {
		return vie;
	}

	public void setVie(String vie) {
		this.vie = vie;
	}

	public String getFre() {
		return fre;
	}

	public void setFre(String fre) {
		this.fre = fre;
	}

	public String getRus() {
		return rus;
	}

	public void setRus(String rus) {
		this.rus = rus;
	}

	public String getUsr() {
		return usr;
	}

	public void setUsr(String usr) {
		this.usr = usr;
	}

	public String getAra() {
		return ara;
	}

	public void setAra(String ara) {
		this.ara = ara;
	}

	public String getThi() {
		return thi;
	}

	public void setThi(String thi) {
		this.thi = thi;
	}

	/**
	 * Returns the field's own list object, so changes a caller makes to it are seen by this item
	 * too.
	 */
	public List<DIDModifier> getModifiers() {
		return modifiers;
	}

	public void setModifiers(List<DIDModifier> modifiers) {
		this.modifiers = modifiers;
	}

	public List<DIDKitchenMemo> getKitchenMemos() {
		return kitchenMemos;
	}

	public void setKitchenMemos(List<DIDKitchenMemo> kitchenMemos) {
		this.kitchenMemos = kitchenMemos;
	}
}
