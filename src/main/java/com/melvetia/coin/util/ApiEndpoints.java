/*
 * Lists the server endpoints as full address strings, each made by appending a path to
 * ApiConfig.baseUrl, plus a currency enum and two store links. Because these are interface fields,
 * each string is built once when the interface is first initialized, and a later change to baseUrl
 * does not reach them. ApiRequest implements the interface to use the names unqualified, and it
 * compares a request's address against some of them to decide how to treat the response.
 */
package com.melvetia.coin.util;

public interface ApiEndpoints {

    // Authentication

    String loginUrl = ApiConfig.baseUrl + "auth/login";

    /**
     * With loginUrl, signUpUrl and profileUrl, a successful reply with data from this address has
     * that data saved as the stored token.
     */
    String registerUrl = ApiConfig.baseUrl + "auth/register";

    String sendOtpUrl = ApiConfig.baseUrl + "auth/send-otp";

    String resetPasswordUrl = ApiConfig.baseUrl + "auth/reset-password";

    /**
     * A status-false reply here makes ApiRequest clear the saved user and open login.
     */
    String checkLoginUrl = ApiConfig.baseUrl + "auth/check-login";

    // Coins

    String coinUrl              = ApiConfig.baseUrl + "coin";
    String coinInvestmentUrl    = ApiConfig.baseUrl + "coin/investment";
    String graphUrl             = ApiConfig.baseUrl + "graph";
    String singleCoinUrl        = ApiConfig.baseUrl + "coin/single/";
    String allCoinsUrl          = ApiConfig.baseUrl + "coin-all";
    String userCoinUrl          = ApiConfig.baseUrl + "user/coin";
    String coinSignalUrl        = ApiConfig.baseUrl + "coin/signal";
    /**
     * Builds the same string as coinInvestmentUrl.
     */
    String investmentUrl        = ApiConfig.baseUrl + "coin/investment";

    // Websites

    String websiteUrl       = ApiConfig.baseUrl + "website";
    String websiteLikeUrl   = ApiConfig.baseUrl + "website/like";
    String websiteLocationUrl = ApiConfig.baseUrl + "website/location";

    // Alerts and signals

    String alertsUrl        = ApiConfig.baseUrl + "alerts";
    String alertsCoinUrl    = ApiConfig.baseUrl + "alerts/coin";
    String signalOpenUrl    = ApiConfig.baseUrl + "signal/open";
    String signalCloseUrl   = ApiConfig.baseUrl + "signal/close/";
    String signalThreadsUrl = ApiConfig.baseUrl + "signal-threads";

    // YouTube

    String youTubeLanguageUrl  = ApiConfig.baseUrl + "youTube/language";
    String youTubeChannelsUrl  = ApiConfig.baseUrl + "youTube/channels";
    String youTubeLikesUrl     = ApiConfig.baseUrl + "youTube/likes";

    // Subscriptions

    String googlePayUrl             = ApiConfig.baseUrl + "subscription/googlePay";
    String signalUrl                = ApiConfig.baseUrl + "signal";
    String planeSubscriptionUrl     = ApiConfig.baseUrl + "subscription/plane";
    String cryptoSubscriptionUrl    = ApiConfig.baseUrl + "subscription/crypto";
    /**
     * This and cryptoSubscriptionUrl are the addresses whose reply data ApiRequest logs without
     * decoding it as a token.
     */
    String payPalSubscriptionUrl    = ApiConfig.baseUrl + "subscription/payPal";
    String stripeSubscriptionUrl    = ApiConfig.baseUrl + "subscription/stripe";

    // Miscellaneous

    String logoutUrl            = ApiConfig.baseUrl + "auth/logout";

    String changePasswordUrl    = ApiConfig.baseUrl + "auth/change-password";

    String appLanguageUrl       = ApiConfig.baseUrl + "user/app-language";
    String feedbackUrl          = ApiConfig.baseUrl + "auth/send-feedback";

    /**
     * Each code is the same text as the constant's name, so BTC.getCode() returns "BTC".
     */
    enum Currency {
        USD("USD"),
        BTC("BTC");

        String code;

        Currency(String code) {
            this.code = code;
        }

        public String getCode() {
            return code;
        }
    }

    String userUrl = ApiConfig.baseUrl + "user";

    String signUpUrl = ApiConfig.baseUrl + "auth/singUp";

    String profileUrl = ApiConfig.baseUrl + "getProfile";

    String[] storeLinks = new String[]{
            "https://play.google.com/store/apps/details?id=com.example.android.apps.employer.hire.freelancer&hl=en_IN",
            "https://play.google.com/store/apps/details?id=com.example.android.apps.freelancer.job.search&hl=en_IN"};
}
