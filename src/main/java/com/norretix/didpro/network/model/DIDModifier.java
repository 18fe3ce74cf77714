/*
 * Receives one Modifiers entry of a DIDItem. It holds the shared sale keys, the SNO, TNO and
 * SETITEM_SNO numbers, ADD_SECTION, NAME, ADD_NAME and the thirteen text columns from KOR to THI.
 * The class declares no accessors, so Jackson writes the annotated private fields directly and
 * skips any undeclared key.
 */
package com.norretix.didpro.network.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class DIDModifier {

	@JsonProperty(value = "HDATE")
	private String hdate;

	@JsonProperty(value = "SALENUM")
	private String salenum;

	@JsonProperty(value = "POS_CODE")
	private String poscode;

	/**
	 * SNO, TNO and SETITEM_SNO are ints, so an absent key reads as 0, while DIDItem keeps the same
	 * SNO keys as text.
	 */
	@JsonProperty(value = "SNO")
	private int sno;

	@JsonProperty(value = "TNO")
	private int tno;

	@JsonProperty(value = "SETITEM_SNO")
	private int setitemSno;

	@JsonProperty(value = "ADD_SECTION")
	private String addSection;

	@JsonProperty(value = "NAME")
	private String name;

	@JsonProperty(value = "ADD_NAME")
	private String addName;

	/**
	 * Each of the KOR to THI columns is stored as sent and stays null when the key is missing.
	 */
	@JsonProperty(value = "KOR")
	private String kor;

	@JsonProperty(value = "ENG")
	private String eng;

	@JsonProperty(value = "CHI")
	private String chi;

	@JsonProperty(value = "JAP")
	private String jap;

	@JsonProperty(value = "GER")
	private String ger;

	@JsonProperty(value = "SPA")
	private String spa;

	@JsonProperty(value = "POR")
	private String por;

	@JsonProperty(value = "VIE")
	private String vie;

	@JsonProperty(value = "FRE")
	private String fre;

	@JsonProperty(value = "RUS")
	private String rus;

	@JsonProperty(value = "USR")
	private String usr;

	@JsonProperty(value = "ARA")
	private String ara;

	@JsonProperty(value = "THI")
	private String thi;
}
