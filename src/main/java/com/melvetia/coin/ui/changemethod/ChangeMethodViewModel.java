/*
 * Drives a plan-purchase screen. fetchPlans loads the plan list into plansLiveData, and the
 * activity picks an index from it. changePlan, updatePlan, or payWithCard followed by
 * submitStripeToken then post that plan's id as a multipart form. ApiRequest calls back into
 * logError or logEvent with the request URL as the tag, and logEvent routes each reply by that tag
 * to a LiveData or to the main screen. Every method reads activityRef.get() directly, so
 * attachActivity has to run first and the activity must still be reachable when replies arrive.
 */
package com.melvetia.coin.ui.changemethod;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.melvetia.coin.model.AddCard;
import com.melvetia.coin.model.Crypto;
import com.melvetia.coin.ui.BaseActivity;
import com.melvetia.coin.ui.addcoin.AddCoinActivity;
import com.melvetia.coin.util.ApiRequest;
import com.melvetia.coin.util.ApiEndpoints;
import com.melvetia.coin.util.AppLogger;
import com.stripe.android.ApiResultCallback;
import com.stripe.android.PaymentConfiguration;
import com.stripe.android.Stripe;
import com.stripe.android.model.Card;
import com.stripe.android.model.Token;
import com.stripe.android.view.CardInputWidget;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONObject;

public class ChangeMethodViewModel extends ViewModel implements ApiEndpoints, AppLogger {

    private MutableLiveData<ArrayList<Crypto.Data>> plansLiveData;
    private MutableLiveData<String> statusLiveData;
    private MutableLiveData<String> messageLiveData;
    /**
     * Held weakly so the view model does not keep a finished activity reachable; get() returns
     * null once that activity has been collected.
     */
    private WeakReference<ChangeMethodActivity> activityRef;
    /**
     * Replaced on each payWithCard call, built from the publishable key that PaymentConfiguration
     * holds for the activity.
     */
    Stripe stripe;
    String lastToken;
    int position;

    /**
     * Must be called before anything else here, since every other method reads activityRef.
     */
    public void attachActivity(WeakReference<ChangeMethodActivity> activity) {
        activityRef = activity;
        BaseActivity.trackScreen("SCREEN", AddCoinActivity.class.getSimpleName());

    }

    public void payWithCard(AddCard card) {
        // The widget builds a Stripe Card from the raw values so it can be validated and tokenized
        CardInputWidget cardInputWidget = new CardInputWidget(activityRef.get());
        cardInputWidget.setCardNumber("" + card.getCardNumber());

        // Expiry must be "month/year" with both parts integers: "12/27" passes 12 and 27. A value
        // without "/" throws ArrayIndexOutOfBoundsException and a non-numeric part throws
        // NumberFormatException, both before the loading dialog is shown.
        String[] cardExpiryStr = card.getExpiry().split("/");
        cardInputWidget.setExpiryDate(Integer.parseInt(cardExpiryStr[0]), Integer.parseInt(cardExpiryStr[1]));
        cardInputWidget.setCvcCode(card.getSecureCode());
        // The dialog opens before validation, so each exit must close it: the else branch,
        // onError, or the request callbacks reached through submitStripeToken.
        activityRef.get().showLoadingDialog();

        Card cardToSave = cardInputWidget.getCard();
        String stripePublishableKey = PaymentConfiguration.getInstance(activityRef.get()).getPublishableKey();
        stripe = new Stripe(activityRef.get(), stripePublishableKey);

        // When the card is missing or fails validation nothing is sent and no message is shown;
        // the loading dialog opened above is closed again.
        if ((cardToSave != null) && (cardToSave.validateCard())) {

            // Tokenizing is asynchronous, and the dialog stays open across it and the form submit
            // that follows.
            stripe.createCardToken(cardToSave, new ApiResultCallback<Token>() {
                // On failure the exception's message is shown as a toast and nothing is sent to
                // the server.
                public void onError(Exception e) {
                    activityRef.get().showToast(e.getMessage());
                    activityRef.get().dismissLoading();
                }
                public void onSuccess(Token token) {
                    // Only the token id string is passed on to the form request.
                    String stripeToken = token.getId();

                        submitStripeToken(stripeToken);

                }

            });

        } else activityRef.get().dismissLoading();
    }

/**
 * Sends deviceType and the selected plan's id to cryptoSubscriptionUrl, and logEvent posts the
 * reply to messageLiveData. The plan is looked up in plansLiveData's list at the activity's
 * selectedOption, so fetchPlans must have delivered a list first. A null list throws
 * NullPointerException, and an index outside the list throws IndexOutOfBoundsException.
 */
public void changePlan(){
    // Offline the call returns before the dialog opens, so there is nothing to dismiss.
    if (!activityRef.get().isNetworkAvailable())
        return;

    activityRef.get().showLoadingDialog();

    HashMap<String, RequestBody> params = new HashMap<>();

    RequestBody deviceType = RequestBody
            .create(String.valueOf(2), MultipartBody.FORM);

    RequestBody planId = RequestBody
            .create(String.valueOf(getPlansLiveData().getValue().get(activityRef.get().selectedOption).id)
                    , MultipartBody.FORM);

    params.put("deviceType", deviceType);
    params.put("planId", planId);

    ApiRequest request = new ApiRequest();
    request.enqueueFormRequest(this, activityRef.get(), cryptoSubscriptionUrl, 1, params);
}

    /**
     * Sends the same form as changePlan but to payPalSubscriptionUrl, whose reply logEvent posts
     * to statusLiveData.
     */
    public void updatePlan(){

        if (!activityRef.get().isNetworkAvailable())
            return;

        activityRef.get().showLoadingDialog();

        HashMap<String, RequestBody> params = new HashMap<>();

        RequestBody deviceType = RequestBody
                .create(String.valueOf(2), MultipartBody.FORM);

        RequestBody planId = RequestBody
                .create(String.valueOf(getPlansLiveData().getValue().get(activityRef.get().selectedOption).id)
                        , MultipartBody.FORM);

        params.put("deviceType", deviceType);
        params.put("planId", planId);

        ApiRequest request = new ApiRequest();
        request.enqueueFormRequest(this, activityRef.get(), payPalSubscriptionUrl, 1, params);
    }

    /**
     * Builds the payment form from the token, the selected plan id, deviceType and a fixed payment
     * label. The plan lookup follows the same rules as changePlan, and a successful reply makes
     * logEvent open the main screen.
     */
    public void submitStripeToken(String token) {

        // Offline, the payment is silently dropped and any dialog opened by payWithCard is
        // dismissed.
        if (!activityRef.get().isNetworkAvailable()) {
            activityRef.get().dismissLoading();
            return;
        }

        HashMap<String, RequestBody> params = new HashMap<>();

        RequestBody stripeToken = RequestBody
                .create(String.valueOf(token), MultipartBody.FORM);
        RequestBody planId = RequestBody
                .create(String.valueOf(getPlansLiveData().getValue().get(activityRef.get().selectedOption).id)
                        , MultipartBody.FORM);
        RequestBody deviceType = RequestBody
                .create(String.valueOf(2), MultipartBody.FORM);
        RequestBody payment = RequestBody
                .create("Stripe Payment"
                        , MultipartBody.FORM);

        params.put("stripeToken", stripeToken);
        params.put("planId", planId);
        params.put("deviceType", deviceType);
        params.put("payment", payment);


        ApiRequest request = new ApiRequest();
        // No dialog is opened here: when called from payWithCard, the one opened there is still
        // showing.
        request.enqueueFormRequest(this, activityRef.get(), stripeSubscriptionUrl, 1, params);

    }

    @Override
    public void logError(Throwable t, String code, String errorBody) {
        // Only this exact text, compared ignoring case, logs the user out. A null or empty body,
        // or any other text, is shown as a toast and the dialog is dismissed.
        if (!TextUtils.isEmpty(errorBody) && errorBody.equalsIgnoreCase("Access token has Expired!")) {
            activityRef.get().logout(activityRef.get());
        } else {
            activityRef.get().showToastAndDismiss(errorBody);
            activityRef.get().dismissLoading();
        }

    }

    @Override
    public void logEvent(String result, String tag, String code, String errorBody) {
        // Dismissed before routing, so every tag closes the dialog, including one that matches no
        // branch below.
        activityRef.get().dismissLoading();

        // The tag tells which request this response belongs to
        if (tag.equalsIgnoreCase(planeSubscriptionUrl)) {
            try {
                // A missing "data" array, or any plan lacking one of the twelve keys read below,
                // makes getString throw JSONException. The catch then drops the whole list and
                // plansLiveData keeps its previous value. getString returns numbers as strings, so
                // an id of 7 becomes "7".
                JSONArray data = new JSONObject(result).getJSONArray("data");
                ArrayList<Crypto.Data> list = new ArrayList<>();
                for (int i = 0; i < data.length(); i++) {
                    JSONObject productObj = (JSONObject) data.get(i);
                    String name = productObj.getString("name");
                    String id = productObj.getString("id");
                    String paypal_id = productObj.getString("paypal_id");
                    String coinbase_id = productObj.getString("coinbase_id");
                    String description = productObj.getString("description");
                    String amount = productObj.getString("amount");
                    String stripe_plan = productObj.getString("stripe_plan");
                    String currency = productObj.getString("currency");
                    String pricing_type = productObj.getString("pricing_type");
                    String off_percentage = productObj.getString("off_percentage");
                    String main_amount = productObj.getString("main_amount");
                    String save = productObj.getString("save");
                    Crypto.Data item = new Crypto.Data();
                    item.setId(id);
                    item.setName(name);
                    item.setPaypal_id(paypal_id);
                    item.setCoinbase_id(coinbase_id);
                    item.setPricing_type(pricing_type);
                    item.setDescription(description);
                    item.setCurrency(currency);
                    item.setAmount(amount);
                    item.setStripe_plan(stripe_plan);
                    item.setOff_percentage(off_percentage);
                    item.setMain_amount(main_amount);
                    item.setSave(save);

                    list.add(item);
                }
                // postValue may be called off the main thread; observers receive the list on the
                // main thread.
                getPlansLiveData().postValue(list);
            } catch (Exception e) {
                e.printStackTrace();
            }


        } else if (tag.equalsIgnoreCase(payPalSubscriptionUrl)) {
            try {
                // The fourth callback argument is posted here and in the crypto branch, not the
                // response body.
                getStatusLiveData().postValue(errorBody);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }else  if (tag.equalsIgnoreCase(cryptoSubscriptionUrl)) {
            try {
                getMessageLiveData().postValue(errorBody);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        else  if (tag.equalsIgnoreCase(stripeSubscriptionUrl)) {

            // A successful Stripe submit leaves this screen for the main screen.
            activityRef.get().openMainScreen(0);
        }

    }

    /**
     * Created on the first call and reused afterwards, so observers attached before fetchPlans
     * still receive its later result.
     */
    public MutableLiveData<ArrayList<Crypto.Data>> getPlansLiveData() {
        if (plansLiveData == null) {
            plansLiveData = new MutableLiveData<>();
        }
        return plansLiveData;
    }

    public MutableLiveData<String> getMessageLiveData() {
        if (messageLiveData == null) {
            messageLiveData = new MutableLiveData<>();
        }
        return messageLiveData;
    }
    /**
     * The list arrives in logEvent under the planeSubscriptionUrl tag. Offline, the call returns
     * with no request and no dialog.
     */
    public void fetchPlans() {

        if (!activityRef.get().isNetworkAvailable())
            return;

        activityRef.get().showLoadingDialog();

        ApiRequest request = new ApiRequest();
        request.enqueueRequest(this, activityRef.get(), planeSubscriptionUrl, 2, null);
    }

    public MutableLiveData<String> getStatusLiveData() {
        if (statusLiveData == null) {
            statusLiveData = new MutableLiveData<>();
        }
        return statusLiveData;
    }
}
