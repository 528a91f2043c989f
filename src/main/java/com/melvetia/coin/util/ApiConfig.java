/*
 * Holds the one server base address that every endpoint constant in ApiEndpoints is built from.
 */
package com.melvetia.coin.util;

public class ApiConfig {

    public static String baseUrl = "https://api.example/dev/";
}
