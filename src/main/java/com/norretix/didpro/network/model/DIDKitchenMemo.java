/*
 * Receives one KitchenMemos entry nested in a DIDItem. It repeats the item's HDATE, SALENUM,
 * POS_CODE and item-code keys and adds a TNO number, a quantity, a NOTE text and a NAME. Unknown
 * keys are skipped, and the accessors only get and set the fields.
 */
package com.norretix.didpro.network.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class DIDKitchenMemo {

	@JsonProperty(value = "HDATE")
	private String hdate;

	@JsonProperty(value = "SALENUM")
	private String salenum;

	@JsonProperty(value = "POS_CODE")
	private String poscode;

	/**
	 * SNO, SETITEM_SNO and TNO are primitive ints. A missing key reads as 0, and a quoted number
	 * such as "3" is coerced under Jackson's default settings. Non-numeric text fails the whole
	 * parse.
	 */
	@JsonProperty(value = "SNO")
	private int sno;

	@JsonProperty(value = "SETITEM_SNO")
	private  int setitemSno;

	@JsonProperty(value = "TNO")
	private  int tno;

	@JsonProperty(value = "ITEM_CODE")
	private String itemCode;

	@JsonProperty(value = "SETITEMCODE")
	private String setitemcode;

	/**
	 * KITCHENMEMO_QTY is also an int, so an absent quantity reads as 0, the same as a sent zero.
	 */
	@JsonProperty(value = "KITCHENMEMO_QTY")
	private int kitchenmemoQty;

	@JsonProperty(value = "NOTE")
	private String note;

	@JsonProperty(value = "NAME")
	private String name;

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

	public int getSno() {
		return sno;
	}

	public void setSno(int sno) {
		this.sno = sno;
	}

	public int getSetitemSno() {
		return setitemSno;
	}

	public void setSetitemSno(int setitemSno) {
		this.setitemSno = setitemSno;
	}

	public int getTno() {
		return tno;
	}

	public void setTno(int tno) {
		this.tno = tno;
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

	public int getKitchenmemoQty() {
		return kitchenmemoQty;
	}

	public void setKitchenmemoQty(int kitchenmemoQty) {
		this.kitchenmemoQty = kitchenmemoQty;
	}

	public String getNote() {
		return note;
	}

	public void setNote(String note) {
		this.note = note;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
