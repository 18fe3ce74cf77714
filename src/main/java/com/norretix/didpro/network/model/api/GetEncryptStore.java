/*
 * Carries the company id as the only request field; it starts as an empty string.
 */
package com.norretix.didpro.network.model.api;

/**
 * Body of api/license/GetEncryptStore. The public field is serialised under its own name.
 */
public class GetEncryptStore
{
    public String CompanyID = "";
}
