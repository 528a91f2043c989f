/*
 * Turns data binding requests for this app's layouts into binding objects, and answers the reverse
 * lookups the binding runtime asks for. A layout resource id from R.layout is first turned into a
 * dense internal id from 1 to 92 through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then splits that
 * range in two and hands the root view to createActivityBinding or createFragmentBinding, which
 * check the view's tag before constructing the binding class for that layout. Two holder classes,
 * built on first use, answer the other questions: InnerBrLookup maps BR ids to property names and
 * InnerLayoutIdLookup maps a root tag string back to its R.layout id. The constants, the forward
 * table, the factory switches and the tag table all list the same 92 layouts, so they must be kept
 * in step.
 */
package com.melvetia.coin;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melvetia.coin.binding.AddCoinBinding2;
import com.melvetia.coin.binding.AddSpecificAlertBinding2;
import com.melvetia.coin.binding.AddCardBinding2;
import com.melvetia.coin.binding.AlertContainerBinding;
import com.melvetia.coin.binding.AlertNotificationBindingImpl;
import com.melvetia.coin.binding.ActivityPremiumBindingImpl;
import com.melvetia.coin.binding.ActivityWebsiteCoinBindingImpl;
import com.melvetia.coin.binding.AppCardsBinding;
import com.melvetia.coin.binding.CardItemBindingImpl;
import com.melvetia.coin.binding.CardListBinding;
import com.melvetia.coin.binding.ChangeMethodBinding2;
import com.melvetia.coin.binding.ChangeMethodBinding4;
import com.melvetia.coin.binding.ChangePasswordBinding;
import com.melvetia.coin.binding.ChannelItemBinding;
import com.melvetia.coin.binding.ChannelItemBinding2;
import com.melvetia.coin.binding.CheckedItemBinding;
import com.melvetia.coin.binding.CoinAlertBindingImpl;
import com.melvetia.coin.binding.CoinDetailBindingImpl;
import com.melvetia.coin.binding.CoinDetailBindingImpl2;
import com.melvetia.coin.binding.CoinDetailBinding5;
import com.melvetia.coin.binding.CoinInvestBinding;
import com.melvetia.coin.binding.CoinItemBinding;
import com.melvetia.coin.binding.CoinItemBinding2;
import com.melvetia.coin.binding.CoinItemBinding3;
import com.melvetia.coin.binding.CoinItemBinding4;
import com.melvetia.coin.binding.CoinItemBinding5;
import com.melvetia.coin.binding.CoinItemBinding6;
import com.melvetia.coin.binding.CoinItemBindingImpl;
import com.melvetia.coin.binding.CoinListItemBindingImpl;
import com.melvetia.coin.binding.CoinLogoBinding;
import com.melvetia.coin.binding.CoinPostBinding;
import com.melvetia.coin.binding.CoinTabsBindingImpl;
import com.melvetia.coin.binding.CommentItemBinding;
import com.melvetia.coin.binding.ContainerBinding;
import com.melvetia.coin.binding.DialogOkBinding;
import com.melvetia.coin.binding.DisclaimerBinding;
import com.melvetia.coin.binding.DisclaimerBinding2;
import com.melvetia.coin.binding.FeedbackBinding;
import com.melvetia.coin.binding.FeedbackBinding2;
import com.melvetia.coin.binding.FilterBinding2;
import com.melvetia.coin.binding.ForgotPasswordBinding;
import com.melvetia.coin.binding.FragmentCoinStatusBindingImpl;
import com.melvetia.coin.binding.FragmentInvestingBindingImpl;
import com.melvetia.coin.binding.GraphStatusBinding;
import com.melvetia.coin.binding.HeadingBindingImpl;
import com.melvetia.coin.binding.HomeBinding2;
import com.melvetia.coin.binding.InfoStatusBinding;
import com.melvetia.coin.binding.InvestingBindingImpl;
import com.melvetia.coin.binding.LanguageBinding;
import com.melvetia.coin.binding.LogoBinding;
import com.melvetia.coin.binding.LoginSignUpBinding2;
import com.melvetia.coin.binding.MaintenanceActivityBindingImpl;
import com.melvetia.coin.binding.MessageDialogBinding;
import com.melvetia.coin.binding.MoreActivityBindingImpl;
import com.melvetia.coin.binding.OrderItemBinding;
import com.melvetia.coin.binding.PostTopWebsiteBinding;
import com.melvetia.coin.binding.ProfileBindingImpl;
import com.melvetia.coin.binding.ProfileImageBinding;
import com.melvetia.coin.binding.RatingBinding;
import com.melvetia.coin.binding.RatingDialogBinding;
import com.melvetia.coin.binding.RelativeRootBinding;
import com.melvetia.coin.binding.ResetPasswordBinding;
import com.melvetia.coin.binding.SearchDialogBinding;
import com.melvetia.coin.binding.SearchToolbarBinding;
import com.melvetia.coin.binding.SettingBinding;
import com.melvetia.coin.binding.SignalAlertSettingsBinding;
import com.melvetia.coin.binding.SignalBinding2;
import com.melvetia.coin.binding.SignalCardBindingImpl;
import com.melvetia.coin.binding.SignalDetailBinding;
import com.melvetia.coin.binding.SignalDetailBinding2;
import com.melvetia.coin.binding.SignalListBinding;
import com.melvetia.coin.binding.SignalsListBinding;
import com.melvetia.coin.binding.SubscriptionLayoutBindingImpl;
import com.melvetia.coin.binding.SureDialogBinding;
import com.melvetia.coin.binding.TabHostLayoutBindingImpl;
import com.melvetia.coin.binding.TitleBarBindingImpl;
import com.melvetia.coin.binding.ToastBindingImpl;
import com.melvetia.coin.binding.ToolbarBackBindingImpl;
import com.melvetia.coin.binding.TopWebsiteItemBinding;
import com.melvetia.coin.binding.TopWebsitesBinding2;
import com.melvetia.coin.binding.TopYouTubeBindingImpl;
import com.melvetia.coin.binding.TopWebsitesBinding3;
import com.melvetia.coin.binding.TradeStatsBinding;
import com.melvetia.coin.binding.TransactionItemBinding2;
import com.melvetia.coin.binding.ViewPagerBinding;
import com.melvetia.coin.binding.WebViewBinding;
import com.melvetia.coin.binding.WebViewLayoutBindingImpl;
import com.melvetia.coin.binding.ChatForumBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Overrides the four lookups of DataBinderMapper and keeps no instance fields, so every instance
 * behaves the same; all shared data lives in static tables that are filled once during class
 * initialisation and only read afterwards.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run from 1 to 92 with no gaps, in the alphabetical order of the layout names.
   * Each value must be unique and at least 1. getDataBinder treats 0 as "unknown", because
   * SparseIntArray.get returns 0 for an absent key. Its group formula sends ids 1 to 50 to
   * createActivityBinding and 51 to 100 to createFragmentBinding, so the value given to a new
   * constant decides which switch must hold its case.
   */
  private static final int LAYOUT_ACTIVITYADDCOIN = 1;

  private static final int LAYOUT_ACTIVITYADDSPECIFICALERT = 2;

  private static final int LAYOUT_ACTIVITYAGREE = 3;

  private static final int LAYOUT_ACTIVITYALERTNOTIFICATION = 4;

  private static final int LAYOUT_ACTIVITYCOINDETAILS = 5;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 6;

  private static final int LAYOUT_ACTIVITYFILTER = 7;

  private static final int LAYOUT_ACTIVITYFORUM = 8;

  private static final int LAYOUT_ACTIVITYHOME = 9;

  private static final int LAYOUT_ACTIVITYINVESTING = 10;

  private static final int LAYOUT_ACTIVITYLOGINSIGNUP = 11;

  private static final int LAYOUT_ACTIVITYMAIN = 12;

  private static final int LAYOUT_ACTIVITYMAINTENANCE = 13;

  private static final int LAYOUT_ACTIVITYMORE = 14;

  private static final int LAYOUT_ACTIVITYMOREAPPS = 15;

  private static final int LAYOUT_ACTIVITYPASTSIGNAL = 16;

  private static final int LAYOUT_ACTIVITYPAYMENT = 17;

  private static final int LAYOUT_ACTIVITYPREMIUM = 18;

  private static final int LAYOUT_ACTIVITYPROFILE = 19;

  private static final int LAYOUT_ACTIVITYSELECTLANGUAGE = 20;

  private static final int LAYOUT_ACTIVITYSETTING = 21;

  private static final int LAYOUT_ACTIVITYSIGNAL = 22;

  private static final int LAYOUT_ACTIVITYSIGNALDETAILS = 23;

  private static final int LAYOUT_ACTIVITYSPLASH = 24;

  private static final int LAYOUT_ACTIVITYSUBSCRIPTION = 25;

  private static final int LAYOUT_ACTIVITYTOPINVESTINGINFO = 26;

  private static final int LAYOUT_ACTIVITYTOPWEBSITES = 27;

  private static final int LAYOUT_ACTIVITYTOPYOUTUBE = 28;

  private static final int LAYOUT_ACTIVITYTUTORIAL = 29;

  private static final int LAYOUT_ACTIVITYUPDATEPASSWORD = 30;

  /**
   * Ids 1 to 31 are the activity_ layouts; all of them fall in the first group, since (31 - 1) /
   * 50 = 0.
   */
  private static final int LAYOUT_ACTIVITYWEBSITECOIN = 31;

  /**
   * The buy_or_not, content_, custom_toast and dialog_ layouts (32 to 50) also belong to the first
   * group, so their cases sit in createActivityBinding even though none of them is an activity_
   * layout.
   */
  private static final int LAYOUT_BUYORNOTITEMS = 32;

  private static final int LAYOUT_BUYORNOTITEMSHIGHLIGHT = 33;

  private static final int LAYOUT_BUYORNOTITEMSWIDGET = 34;

  private static final int LAYOUT_CONTENTADDCARD = 35;

  private static final int LAYOUT_CONTENTCARDLIST = 36;

  private static final int LAYOUT_CONTENTCHANGEMETHOD = 37;

  private static final int LAYOUT_CONTENTPAYPAL = 38;

  private static final int LAYOUT_CUSTOMTOAST = 39;

  private static final int LAYOUT_DIALOGDELETEPROJECT = 40;

  private static final int LAYOUT_DIALOGDISCLAIMER = 41;

  private static final int LAYOUT_DIALOGFEEDBACKTHANKYOU = 42;

  private static final int LAYOUT_DIALOGFORGOTPASSWORD = 43;

  private static final int LAYOUT_DIALOGITEMSELECTBLACK = 44;

  private static final int LAYOUT_DIALOGLISTSELECT = 45;

  private static final int LAYOUT_DIALOGLOGOUT = 46;

  private static final int LAYOUT_DIALOGOPENWEBSITE = 47;

  private static final int LAYOUT_DIALOGPLAYSTOREFEEDBACK = 48;

  private static final int LAYOUT_DIALOGSECURITYCODE = 49;

  /**
   * 50 is the last id of the first group: (50 - 1) / 50 = 0, so dialog_signal_info is built by
   * createActivityBinding.
   */
  private static final int LAYOUT_DIALOGSIGNALINFO = 50;

  /**
   * 51 opens the second group: (51 - 1) / 50 = 1, which routes fragment_buy_or_not and every later
   * id to createFragmentBinding. A new constant above 50 therefore needs its case there, not in
   * createActivityBinding.
   */
  private static final int LAYOUT_FRAGMENTBUYORNOT = 51;

  private static final int LAYOUT_FRAGMENTCOINALERTS = 52;

  private static final int LAYOUT_FRAGMENTCOINBUY = 53;

  private static final int LAYOUT_FRAGMENTCOINGRAPH = 54;

  private static final int LAYOUT_FRAGMENTCOININVEST = 55;

  private static final int LAYOUT_FRAGMENTCOINSIGNAL = 56;

  private static final int LAYOUT_FRAGMENTCOINSTATUS = 57;

  private static final int LAYOUT_FRAGMENTCRYPTOCURRENCY = 58;

  private static final int LAYOUT_FRAGMENTFAQS = 59;

  private static final int LAYOUT_FRAGMENTLIVECHAT = 60;

  private static final int LAYOUT_FRAGMENTNOTIFICATION = 61;

  private static final int LAYOUT_FRAGMENTOPENSIGNAL = 62;

  private static final int LAYOUT_FRAGMENTPASTSIGNALS = 63;

  private static final int LAYOUT_FRAGMENTSIGNALSTATUS = 64;

  private static final int LAYOUT_FRAGMENTSINGALGRAPH = 65;

  private static final int LAYOUT_FRAGMENTTUTORIAL = 66;

  private static final int LAYOUT_ITEMCARDLIST = 67;

  private static final int LAYOUT_ITEMLISTCLOSEDSIGNAL = 68;

  private static final int LAYOUT_ITEMLISTCOIN = 69;

  private static final int LAYOUT_ITEMLISTCOINOPENSIGNAL = 70;

  private static final int LAYOUT_ITEMLISTFORUM = 71;

  private static final int LAYOUT_ITEMLISTINVESTING = 72;

  private static final int LAYOUT_ITEMLISTOPENSIGNAL = 73;

  private static final int LAYOUT_ITEMLISTTOPYOUTUBE = 74;

  private static final int LAYOUT_ITEMLISTWEBSITES = 75;

  private static final int LAYOUT_ITEMPAGERINFO = 76;

  private static final int LAYOUT_ITEMSELECTFULL = 77;

  private static final int LAYOUT_ITEMSELECTEDCOINS = 78;

  private static final int LAYOUT_ITEMTYPES = 79;

  /**
   * The simmer_ layouts take ids 80 to 89. Each is routed like any other layout and is checked
   * against its own tag.
   */
  private static final int LAYOUT_SIMMERADDCOINLAYOUT = 80;

  private static final int LAYOUT_SIMMERCLOSESIGNALLAYOUT = 81;

  private static final int LAYOUT_SIMMERCOINALERTLAYOUT = 82;

  private static final int LAYOUT_SIMMERCOININVESTLAYOUT = 83;

  private static final int LAYOUT_SIMMERCOINSTATUSLAYOUT = 84;

  private static final int LAYOUT_SIMMERHOMELAYOUT = 85;

  private static final int LAYOUT_SIMMEROPENSIGNALLAYOUT = 86;

  private static final int LAYOUT_SIMMERTOPINVESTLAYOUT = 87;

  private static final int LAYOUT_SIMMERTOPWEBSITELAYOUT = 88;

  private static final int LAYOUT_SIMMERTOPYOUTUBERLAYOUT = 89;

  private static final int LAYOUT_TITLETOOLBAR = 90;

  private static final int LAYOUT_TOOLBAR = 91;

  /**
   * 92 is the highest id, and (92 - 1) / 50 = 1. An id of 101 or more would give group 2, which
   * has no case in getDataBinder's switch, so such a layout would silently get null until a third
   * factory method and case were added.
   */
  private static final int LAYOUT_VIEWSIGNALALERT = 92;

  /**
   * Forward table from R.layout resource id to internal id. SparseIntArray stores int keys without
   * boxing, and its get returns 0 for a key never put, which getDataBinder reads as a layout this
   * mapper does not handle. The initial capacity of 92 equals the number of puts below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(92);

  static {
    // Runs once when the class is initialised, so the table is complete before any getDataBinder
    // call can read it. Each of the 92 layouts appears once. A layout left out here gets null from
    // getDataBinder even if a factory case exists for it. Mapping two R.layout ids to the same
    // constant would send both to one case, where the tag check would throw for one of them.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_coin, LAYOUT_ACTIVITYADDCOIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_specific_alert, LAYOUT_ACTIVITYADDSPECIFICALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_agree, LAYOUT_ACTIVITYAGREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_alert_notification, LAYOUT_ACTIVITYALERTNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coin_details, LAYOUT_ACTIVITYCOINDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_filter, LAYOUT_ACTIVITYFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forum, LAYOUT_ACTIVITYFORUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_investing, LAYOUT_ACTIVITYINVESTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_sign_up, LAYOUT_ACTIVITYLOGINSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_maintenance, LAYOUT_ACTIVITYMAINTENANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_more, LAYOUT_ACTIVITYMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_more_apps, LAYOUT_ACTIVITYMOREAPPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_past_signal, LAYOUT_ACTIVITYPASTSIGNAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment, LAYOUT_ACTIVITYPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_premium, LAYOUT_ACTIVITYPREMIUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile, LAYOUT_ACTIVITYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_language, LAYOUT_ACTIVITYSELECTLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_signal, LAYOUT_ACTIVITYSIGNAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_signal_details, LAYOUT_ACTIVITYSIGNALDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_subscription, LAYOUT_ACTIVITYSUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_top_investing_info, LAYOUT_ACTIVITYTOPINVESTINGINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_top_websites, LAYOUT_ACTIVITYTOPWEBSITES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_top_youtube, LAYOUT_ACTIVITYTOPYOUTUBE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tutorial, LAYOUT_ACTIVITYTUTORIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_password, LAYOUT_ACTIVITYUPDATEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_website_coin, LAYOUT_ACTIVITYWEBSITECOIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.buy_or_not_items, LAYOUT_BUYORNOTITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.buy_or_not_items_highlight, LAYOUT_BUYORNOTITEMSHIGHLIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.buy_or_not_items_widget, LAYOUT_BUYORNOTITEMSWIDGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_addcard, LAYOUT_CONTENTADDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_card_list, LAYOUT_CONTENTCARDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_change_method, LAYOUT_CONTENTCHANGEMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_paypal, LAYOUT_CONTENTPAYPAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_toast, LAYOUT_CUSTOMTOAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_delete_project, LAYOUT_DIALOGDELETEPROJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_disclaimer, LAYOUT_DIALOGDISCLAIMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_feedback_thankyou, LAYOUT_DIALOGFEEDBACKTHANKYOU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_forgot_password, LAYOUT_DIALOGFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_item_select_black, LAYOUT_DIALOGITEMSELECTBLACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_list_select, LAYOUT_DIALOGLISTSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_logout, LAYOUT_DIALOGLOGOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_open_website, LAYOUT_DIALOGOPENWEBSITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_play_store_feedback, LAYOUT_DIALOGPLAYSTOREFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_security_code, LAYOUT_DIALOGSECURITYCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_signal_info, LAYOUT_DIALOGSIGNALINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_buy_or_not, LAYOUT_FRAGMENTBUYORNOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_coin_alerts, LAYOUT_FRAGMENTCOINALERTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_coin_buy, LAYOUT_FRAGMENTCOINBUY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_coin_graph, LAYOUT_FRAGMENTCOINGRAPH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_coin_invest, LAYOUT_FRAGMENTCOININVEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_coin_signal, LAYOUT_FRAGMENTCOINSIGNAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_coin_status, LAYOUT_FRAGMENTCOINSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_crypto_currency, LAYOUT_FRAGMENTCRYPTOCURRENCY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_faqs, LAYOUT_FRAGMENTFAQS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_chat, LAYOUT_FRAGMENTLIVECHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification, LAYOUT_FRAGMENTNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_open_signal, LAYOUT_FRAGMENTOPENSIGNAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_past_signals, LAYOUT_FRAGMENTPASTSIGNALS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_signal_status, LAYOUT_FRAGMENTSIGNALSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_singal_graph, LAYOUT_FRAGMENTSINGALGRAPH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tutorial, LAYOUT_FRAGMENTTUTORIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_card_list, LAYOUT_ITEMCARDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_closed_signal, LAYOUT_ITEMLISTCLOSEDSIGNAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_coin, LAYOUT_ITEMLISTCOIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_coin_open_signal, LAYOUT_ITEMLISTCOINOPENSIGNAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_forum, LAYOUT_ITEMLISTFORUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_investing, LAYOUT_ITEMLISTINVESTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_open_signal, LAYOUT_ITEMLISTOPENSIGNAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_top_youtube, LAYOUT_ITEMLISTTOPYOUTUBE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_websites, LAYOUT_ITEMLISTWEBSITES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pager_info, LAYOUT_ITEMPAGERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_full, LAYOUT_ITEMSELECTFULL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_selected_coins, LAYOUT_ITEMSELECTEDCOINS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_types, LAYOUT_ITEMTYPES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.simmer_add_coin_layout, LAYOUT_SIMMERADDCOINLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.simmer_close_signal_layout, LAYOUT_SIMMERCLOSESIGNALLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.simmer_coin_alert_layout, LAYOUT_SIMMERCOINALERTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.simmer_coin_invest_layout, LAYOUT_SIMMERCOININVESTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.simmer_coin_status_layout, LAYOUT_SIMMERCOINSTATUSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.simmer_home_layout, LAYOUT_SIMMERHOMELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.simmer_open_signal_layout, LAYOUT_SIMMEROPENSIGNALLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.simmer_top_invest_layout, LAYOUT_SIMMERTOPINVESTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.simmer_top_website_layout, LAYOUT_SIMMERTOPWEBSITELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.simmer_top_youtuber_layout, LAYOUT_SIMMERTOPYOUTUBERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.title_toolbar, LAYOUT_TITLETOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar, LAYOUT_TOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_signal_alert, LAYOUT_VIEWSIGNALALERT);
  }

  /**
   * Builds the binding for internal ids 1 to 50, the range getDataBinder routes here, covering
   * activity_, buy_or_not_, content_, custom_toast and dialog_ layouts. Each case compares the
   * root view's tag to the single string that layout's root carries. On a match it constructs the
   * binding from (component, view); otherwise it throws an IllegalArgumentException naming the
   * layout and the tag received. When called through getDataBinder, tag is never null, because
   * getDataBinder throws earlier on a null tag.
   */
  private final ViewDataBinding createActivityBinding(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_ACTIVITYADDCOIN:
        // The literal comes first in equals, so the comparison works for any tag object. A tag
        // that is not a String, or is the String of another layout, never matches and reaches the
        // throw below.
        if ("layout/activity_add_coin_0".equals(tag)) {
          return new AddCoinBinding2(component, view);
        }
        // Every case ends in either return or throw, so control never falls through to the next
        // case, and a wrong tag for activity_add_coin cannot end up constructing another layout's
        // binding.
        throw new IllegalArgumentException("The tag for activity_add_coin is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYADDSPECIFICALERT:
        if ("layout/activity_add_specific_alert_0".equals(tag)) {
          return new AddSpecificAlertBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_specific_alert is invalid. Received: " + tag);
      // Binding class names here do not follow the layout names: activity_agree yields
      // DisclaimerBinding2 and activity_main below yields TabHostLayoutBindingImpl. To find which
      // class a layout produces, read its case rather than deriving it from the name.
      case  LAYOUT_ACTIVITYAGREE:
        if ("layout/activity_agree_0".equals(tag)) {
          return new DisclaimerBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_agree is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYALERTNOTIFICATION:
        if ("layout/activity_alert_notification_0".equals(tag)) {
          return new AlertNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_alert_notification is invalid. Received: " + tag);
      // activity_coin_details yields CoinDetailBindingImpl2, while fragment_coin_graph and
      // fragment_singal_graph in the second group yield CoinDetailBindingImpl and
      // CoinDetailBinding5. These are three separate classes despite the shared stem.
      case  LAYOUT_ACTIVITYCOINDETAILS:
        if ("layout/activity_coin_details_0".equals(tag)) {
          return new CoinDetailBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_coin_details is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYFEEDBACK:
        if ("layout/activity_feedback_0".equals(tag)) {
          return new FeedbackBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYFILTER:
        if ("layout/activity_filter_0".equals(tag)) {
          return new FilterBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_filter is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYFORUM:
        if ("layout/activity_forum_0".equals(tag)) {
          return new ChatForumBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forum is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYHOME:
        if ("layout/activity_home_0".equals(tag)) {
          return new HomeBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYINVESTING:
        if ("layout/activity_investing_0".equals(tag)) {
          return new InvestingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_investing is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYLOGINSIGNUP:
        if ("layout/activity_login_sign_up_0".equals(tag)) {
          return new LoginSignUpBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_sign_up is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYMAIN:
        if ("layout/activity_main_0".equals(tag)) {
          return new TabHostLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYMAINTENANCE:
        if ("layout/activity_maintenance_0".equals(tag)) {
          return new MaintenanceActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_maintenance is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYMORE:
        if ("layout/activity_more_0".equals(tag)) {
          return new MoreActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_more is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYMOREAPPS:
        if ("layout/activity_more_apps_0".equals(tag)) {
          return new AppCardsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_more_apps is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYPASTSIGNAL:
        if ("layout/activity_past_signal_0".equals(tag)) {
          return new ContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_past_signal is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYPAYMENT:
        if ("layout/activity_payment_0".equals(tag)) {
          return new WebViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_payment is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYPREMIUM:
        if ("layout/activity_premium_0".equals(tag)) {
          return new ActivityPremiumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_premium is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYPROFILE:
        if ("layout/activity_profile_0".equals(tag)) {
          return new ProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYSELECTLANGUAGE:
        if ("layout/activity_select_language_0".equals(tag)) {
          return new LanguageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_language is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYSETTING:
        if ("layout/activity_setting_0".equals(tag)) {
          return new SettingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYSIGNAL:
        if ("layout/activity_signal_0".equals(tag)) {
          return new SignalBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_signal is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYSIGNALDETAILS:
        if ("layout/activity_signal_details_0".equals(tag)) {
          return new SignalDetailBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_signal_details is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYSPLASH:
        if ("layout/activity_splash_0".equals(tag)) {
          return new RelativeRootBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYSUBSCRIPTION:
        if ("layout/activity_subscription_0".equals(tag)) {
          return new SubscriptionLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_subscription is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYTOPINVESTINGINFO:
        if ("layout/activity_top_investing_info_0".equals(tag)) {
          return new CoinTabsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_top_investing_info is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYTOPWEBSITES:
        if ("layout/activity_top_websites_0".equals(tag)) {
          return new TopWebsitesBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_top_websites is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYTOPYOUTUBE:
        if ("layout/activity_top_youtube_0".equals(tag)) {
          return new TopYouTubeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_top_youtube is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYTUTORIAL:
        if ("layout/activity_tutorial_0".equals(tag)) {
          return new ViewPagerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tutorial is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYUPDATEPASSWORD:
        if ("layout/activity_update_password_0".equals(tag)) {
          return new ChangePasswordBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_update_password is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYWEBSITECOIN:
        if ("layout/activity_website_coin_0".equals(tag)) {
          return new ActivityWebsiteCoinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_website_coin is invalid. Received: " + tag);
      // The three buy_or_not layouts get three different classes, CoinItemBinding3, 4 and 5, and
      // each is checked against its own tag. A view inflated from the highlight or widget variant
      // therefore cannot be bound as the plain one.
      case  LAYOUT_BUYORNOTITEMS:
        if ("layout/buy_or_not_items_0".equals(tag)) {
          return new CoinItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for buy_or_not_items is invalid. Received: " + tag);
      case  LAYOUT_BUYORNOTITEMSHIGHLIGHT:
        if ("layout/buy_or_not_items_highlight_0".equals(tag)) {
          return new CoinItemBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for buy_or_not_items_highlight is invalid. Received: " + tag);
      case  LAYOUT_BUYORNOTITEMSWIDGET:
        if ("layout/buy_or_not_items_widget_0".equals(tag)) {
          return new CoinItemBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for buy_or_not_items_widget is invalid. Received: " + tag);
      case  LAYOUT_CONTENTADDCARD:
        if ("layout/content_addcard_0".equals(tag)) {
          return new AddCardBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for content_addcard is invalid. Received: " + tag);
      case  LAYOUT_CONTENTCARDLIST:
        if ("layout/content_card_list_0".equals(tag)) {
          return new CardListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_card_list is invalid. Received: " + tag);
      case  LAYOUT_CONTENTCHANGEMETHOD:
        if ("layout/content_change_method_0".equals(tag)) {
          return new ChangeMethodBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for content_change_method is invalid. Received: " + tag);
      // content_paypal yields WebViewLayoutBindingImpl and activity_payment above yields
      // WebViewBinding; these are two different classes, each reached only through its own
      // layout's tag.
      case  LAYOUT_CONTENTPAYPAL:
        if ("layout/content_paypal_0".equals(tag)) {
          return new WebViewLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_paypal is invalid. Received: " + tag);
      case  LAYOUT_CUSTOMTOAST:
        if ("layout/custom_toast_0".equals(tag)) {
          return new ToastBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_toast is invalid. Received: " + tag);
      // dialog_delete_project and dialog_open_website below both construct RatingDialogBinding.
      // The class is shared, but each case still requires its own tag, so one binding type
      // receives two different root views and any change to its constructor affects both dialogs.
      case  LAYOUT_DIALOGDELETEPROJECT:
        if ("layout/dialog_delete_project_0".equals(tag)) {
          return new RatingDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_delete_project is invalid. Received: " + tag);
      case  LAYOUT_DIALOGDISCLAIMER:
        if ("layout/dialog_disclaimer_0".equals(tag)) {
          return new ToolbarBackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_disclaimer is invalid. Received: " + tag);
      case  LAYOUT_DIALOGFEEDBACKTHANKYOU:
        if ("layout/dialog_feedback_thankyou_0".equals(tag)) {
          return new FeedbackBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_feedback_thankyou is invalid. Received: " + tag);
      case  LAYOUT_DIALOGFORGOTPASSWORD:
        if ("layout/dialog_forgot_password_0".equals(tag)) {
          return new ForgotPasswordBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_forgot_password is invalid. Received: " + tag);
      // dialog_item_select_black and dialog_list_select below both yield SearchDialogBinding, so
      // one class serves two layouts here as well; editing that class changes both dialogs.
      case  LAYOUT_DIALOGITEMSELECTBLACK:
        if ("layout/dialog_item_select_black_0".equals(tag)) {
          return new SearchDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_item_select_black is invalid. Received: " + tag);
      case  LAYOUT_DIALOGLISTSELECT:
        if ("layout/dialog_list_select_0".equals(tag)) {
          return new SearchDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_list_select is invalid. Received: " + tag);
      case  LAYOUT_DIALOGLOGOUT:
        if ("layout/dialog_logout_0".equals(tag)) {
          return new MessageDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_logout is invalid. Received: " + tag);
      case  LAYOUT_DIALOGOPENWEBSITE:
        if ("layout/dialog_open_website_0".equals(tag)) {
          return new RatingDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_open_website is invalid. Received: " + tag);
      case  LAYOUT_DIALOGPLAYSTOREFEEDBACK:
        if ("layout/dialog_play_store_feedback_0".equals(tag)) {
          return new SureDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_play_store_feedback is invalid. Received: " + tag);
      case  LAYOUT_DIALOGSECURITYCODE:
        if ("layout/dialog_security_code_0".equals(tag)) {
          return new ResetPasswordBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_security_code is invalid. Received: " + tag);
      // dialog_signal_info, id 50, is the last case this method can receive from getDataBinder.
      case  LAYOUT_DIALOGSIGNALINFO:
        if ("layout/dialog_signal_info_0".equals(tag)) {
          return new DialogOkBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_signal_info is invalid. Received: " + tag);
    }
    // Reached only for an id with no case above, meaning one outside 1 to 50. getDataBinder never
    // passes such an id, since every value in that range has a case, so callers through
    // getDataBinder do not see this null.
    return null;
  }

  /**
   * Builds the binding for internal ids 51 to 92: the fragment_, item_, simmer_, title_toolbar,
   * toolbar and view_signal_alert layouts. It follows the same check-then-construct-or-throw
   * pattern as createActivityBinding, and the same guarantee holds that tag is non-null when
   * called from getDataBinder.
   */
  private final ViewDataBinding createFragmentBinding(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // fragment_buy_or_not and fragment_coin_invest below both construct CoinInvestBinding, so
      // this class must accept the root view of either layout.
      case  LAYOUT_FRAGMENTBUYORNOT:
        if ("layout/fragment_buy_or_not_0".equals(tag)) {
          return new CoinInvestBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_buy_or_not is invalid. Received: " + tag);
      case  LAYOUT_FRAGMENTCOINALERTS:
        if ("layout/fragment_coin_alerts_0".equals(tag)) {
          return new CoinAlertBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_coin_alerts is invalid. Received: " + tag);
      case  LAYOUT_FRAGMENTCOINBUY:
        if ("layout/fragment_coin_buy_0".equals(tag)) {
          return new TopWebsitesBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_coin_buy is invalid. Received: " + tag);
      case  LAYOUT_FRAGMENTCOINGRAPH:
        if ("layout/fragment_coin_graph_0".equals(tag)) {
          return new CoinDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_coin_graph is invalid. Received: " + tag);
      case  LAYOUT_FRAGMENTCOININVEST:
        if ("layout/fragment_coin_invest_0".equals(tag)) {
          return new CoinInvestBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_coin_invest is invalid. Received: " + tag);
      case  LAYOUT_FRAGMENTCOINSIGNAL:
        if ("layout/fragment_coin_signal_0".equals(tag)) {
          return new SignalListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_coin_signal is invalid. Received: " + tag);
      case  LAYOUT_FRAGMENTCOINSTATUS:
        if ("layout/fragment_coin_status_0".equals(tag)) {
          return new FragmentCoinStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_coin_status is invalid. Received: " + tag);
      case  LAYOUT_FRAGMENTCRYPTOCURRENCY:
        if ("layout/fragment_crypto_currency_0".equals(tag)) {
          return new ChangeMethodBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_crypto_currency is invalid. Received: " + tag);
      case  LAYOUT_FRAGMENTFAQS:
        if ("layout/fragment_faqs_0".equals(tag)) {
          return new SignalDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_faqs is invalid. Received: " + tag);
      case  LAYOUT_FRAGMENTLIVECHAT:
        if ("layout/fragment_live_chat_0".equals(tag)) {
          return new ProfileImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_chat is invalid. Received: " + tag);
      case  LAYOUT_FRAGMENTNOTIFICATION:
        if ("layout/fragment_notification_0".equals(tag)) {
          return new AlertContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notification is invalid. Received: " + tag);
      case  LAYOUT_FRAGMENTOPENSIGNAL:
        if ("layout/fragment_open_signal_0".equals(tag)) {
          return new SignalsListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_open_signal is invalid. Received: " + tag);
      case  LAYOUT_FRAGMENTPASTSIGNALS:
        if ("layout/fragment_past_signals_0".equals(tag)) {
          return new TradeStatsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_past_signals is invalid. Received: " + tag);
      case  LAYOUT_FRAGMENTSIGNALSTATUS:
        if ("layout/fragment_signal_status_0".equals(tag)) {
          return new SignalCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_signal_status is invalid. Received: " + tag);
      // The layout name fragment_singal_graph is used as it stands in the constant, the R.layout
      // field and the tag string. All three must match exactly for the lookup and the tag check to
      // succeed.
      case  LAYOUT_FRAGMENTSINGALGRAPH:
        if ("layout/fragment_singal_graph_0".equals(tag)) {
          return new CoinDetailBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_singal_graph is invalid. Received: " + tag);
      case  LAYOUT_FRAGMENTTUTORIAL:
        if ("layout/fragment_tutorial_0".equals(tag)) {
          return new DisclaimerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tutorial is invalid. Received: " + tag);
      case  LAYOUT_ITEMCARDLIST:
        if ("layout/item_card_list_0".equals(tag)) {
          return new CardItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_card_list is invalid. Received: " + tag);
      case  LAYOUT_ITEMLISTCLOSEDSIGNAL:
        if ("layout/item_list_closed_signal_0".equals(tag)) {
          return new CoinItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_list_closed_signal is invalid. Received: " + tag);
      case  LAYOUT_ITEMLISTCOIN:
        if ("layout/item_list_coin_0".equals(tag)) {
          return new CoinItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_list_coin is invalid. Received: " + tag);
      // item_list_coin_open_signal and item_list_open_signal below both construct
      // TransactionItemBinding2, another class shared by two layouts, each with its own tag.
      case  LAYOUT_ITEMLISTCOINOPENSIGNAL:
        if ("layout/item_list_coin_open_signal_0".equals(tag)) {
          return new TransactionItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_list_coin_open_signal is invalid. Received: " + tag);
      case  LAYOUT_ITEMLISTFORUM:
        if ("layout/item_list_forum_0".equals(tag)) {
          return new CommentItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_list_forum is invalid. Received: " + tag);
      case  LAYOUT_ITEMLISTINVESTING:
        if ("layout/item_list_investing_0".equals(tag)) {
          return new CoinPostBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_list_investing is invalid. Received: " + tag);
      case  LAYOUT_ITEMLISTOPENSIGNAL:
        if ("layout/item_list_open_signal_0".equals(tag)) {
          return new TransactionItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_list_open_signal is invalid. Received: " + tag);
      case  LAYOUT_ITEMLISTTOPYOUTUBE:
        if ("layout/item_list_top_youtube_0".equals(tag)) {
          return new ChannelItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_list_top_youtube is invalid. Received: " + tag);
      case  LAYOUT_ITEMLISTWEBSITES:
        if ("layout/item_list_websites_0".equals(tag)) {
          return new PostTopWebsiteBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_list_websites is invalid. Received: " + tag);
      case  LAYOUT_ITEMPAGERINFO:
        if ("layout/item_pager_info_0".equals(tag)) {
          return new InfoStatusBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pager_info is invalid. Received: " + tag);
      case  LAYOUT_ITEMSELECTFULL:
        if ("layout/item_select_full_0".equals(tag)) {
          return new HeadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_full is invalid. Received: " + tag);
      case  LAYOUT_ITEMSELECTEDCOINS:
        if ("layout/item_selected_coins_0".equals(tag)) {
          return new CoinItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_selected_coins is invalid. Received: " + tag);
      case  LAYOUT_ITEMTYPES:
        if ("layout/item_types_0".equals(tag)) {
          return new CheckedItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_types is invalid. Received: " + tag);
      // Each simmer_ layout maps to its own class; which class each one gets is fixed only by
      // these cases.
      case  LAYOUT_SIMMERADDCOINLAYOUT:
        if ("layout/simmer_add_coin_layout_0".equals(tag)) {
          return new CoinListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for simmer_add_coin_layout is invalid. Received: " + tag);
      case  LAYOUT_SIMMERCLOSESIGNALLAYOUT:
        if ("layout/simmer_close_signal_layout_0".equals(tag)) {
          return new CoinLogoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for simmer_close_signal_layout is invalid. Received: " + tag);
      case  LAYOUT_SIMMERCOINALERTLAYOUT:
        if ("layout/simmer_coin_alert_layout_0".equals(tag)) {
          return new SignalAlertSettingsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for simmer_coin_alert_layout is invalid. Received: " + tag);
      case  LAYOUT_SIMMERCOININVESTLAYOUT:
        if ("layout/simmer_coin_invest_layout_0".equals(tag)) {
          return new FragmentInvestingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for simmer_coin_invest_layout is invalid. Received: " + tag);
      case  LAYOUT_SIMMERCOINSTATUSLAYOUT:
        if ("layout/simmer_coin_status_layout_0".equals(tag)) {
          return new GraphStatusBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for simmer_coin_status_layout is invalid. Received: " + tag);
      case  LAYOUT_SIMMERHOMELAYOUT:
        if ("layout/simmer_home_layout_0".equals(tag)) {
          return new LogoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for simmer_home_layout is invalid. Received: " + tag);
      case  LAYOUT_SIMMEROPENSIGNALLAYOUT:
        if ("layout/simmer_open_signal_layout_0".equals(tag)) {
          return new OrderItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for simmer_open_signal_layout is invalid. Received: " + tag);
      case  LAYOUT_SIMMERTOPINVESTLAYOUT:
        if ("layout/simmer_top_invest_layout_0".equals(tag)) {
          return new CoinItemBinding6(component, view);
        }
        throw new IllegalArgumentException("The tag for simmer_top_invest_layout is invalid. Received: " + tag);
      case  LAYOUT_SIMMERTOPWEBSITELAYOUT:
        if ("layout/simmer_top_website_layout_0".equals(tag)) {
          return new TopWebsiteItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for simmer_top_website_layout is invalid. Received: " + tag);
      case  LAYOUT_SIMMERTOPYOUTUBERLAYOUT:
        if ("layout/simmer_top_youtuber_layout_0".equals(tag)) {
          return new ChannelItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for simmer_top_youtuber_layout is invalid. Received: " + tag);
      case  LAYOUT_TITLETOOLBAR:
        if ("layout/title_toolbar_0".equals(tag)) {
          return new TitleBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for title_toolbar is invalid. Received: " + tag);
      // equals is an exact comparison, so title_toolbar's tag "layout/title_toolbar_0" never
      // matches "layout/toolbar_0" here, even though the two strings end the same way. Each
      // toolbar layout only reaches its own case.
      case  LAYOUT_TOOLBAR:
        if ("layout/toolbar_0".equals(tag)) {
          return new SearchToolbarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar is invalid. Received: " + tag);
      // view_signal_alert, id 92, is the highest id and the last case reachable through
      // getDataBinder's second group.
      case  LAYOUT_VIEWSIGNALALERT:
        if ("layout/view_signal_alert_0".equals(tag)) {
          return new RatingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_signal_alert is invalid. Received: " + tag);
    }
    // Reached only for an id with no case in 51 to 92. getDataBinder sends only ids from
    // INTERNAL_LAYOUT_ID_LOOKUP in that range, and all of them have a case.
    return null;
  }

  /**
   * Supplies the other mappers to consult besides this one. Each call returns a new list holding a
   * new baseAdapters mapper, so its ids can be resolved alongside the ones in this class.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 1 matches the single add below, so the list never grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Entry point for a layout inflated as a single root view. The R.layout id becomes an internal
   * id; 0 means unknown and the method returns null without reading the view. For a known id, the
   * view must carry a tag, and (internalId - 1) / 50 picks the factory. Example: activity_home
   * maps to 9, (9 - 1) / 50 = 0, so createActivityBinding checks for "layout/activity_home_0" and
   * returns HomeBinding2. item_types maps to 79, (79 - 1) / 50 = 1, so createFragmentBinding
   * returns CheckedItemBinding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // Any layoutId never put in the table, including ids from other modules, gives 0 here rather
    // than an exception.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (internalId > 0) {
      // The tag is read only after the layout is known to be one of the 92, so views inflated from
      // other layouts need no tag to pass through and get null.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag cannot be matched to a binding, so this throws
      // at once. Without this check, the null tag would fail every equals in the factory case and
      // end in an IllegalArgumentException with a less direct message.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // internal ids are handled in groups of 50 per factory method
      switch((internalId - 1) / 50) {
        // Group 0 holds internal ids 1 to 50; for example, dialog_disclaimer at 41 gives (41 - 1)
        // / 50 = 0.
        case 0:  {
          return createActivityBinding(component, view, internalId, tag);
        }
        // Group 1 holds internal ids 51 to 100, of which 51 to 92 are used; for example, toolbar
        // at 91 gives (91 - 1) / 50 = 1.
        case 1:  {
          return createFragmentBinding(component, view, internalId, tag);
        }
      }
    }
    // Returned for an unknown layout id, or for a group number with no case in the switch above.
    return null;
  }

  /**
   * Overload for a layout that arrives as several root views. A null or empty array returns null
   * before any lookup. For a known layout, only the first view's tag is checked, and a tagless
   * first view throws. Every other path, whether the layout is known or not, ends in null, so no
   * binding object is ever constructed here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same forward table as the single-view overload, so an unknown id gives 0 and skips
    // the tag check entirely.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (internalId > 0) {
      // Only views[0] is inspected; the tags of later views in the array are not read.
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Turns a BR property id into its name using InnerBrLookup. An id not in that table gives null,
   * because SparseArray.get returns null for an absent key. Example: BR.viewModel gives
   * "viewModel", and BR._all gives "_all".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first read of InnerBrLookup.sKeys triggers that nested class's static initialiser, so
    // the BR table is built on the first call and reused afterwards.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Reverse of the root tag check: "layout/<name>_0" gives the R.layout id of that layout, and an
   * unknown or null tag gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early for null also avoids initialising InnerLayoutIdLookup on a call that needs
    // no lookup.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for a tag that was never put. The null test on the next line keeps
    // auto-unboxing from throwing a NullPointerException and turns that case into 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Holder class for the BR-name table. Its static block runs the first time convertBrIdToString
   * reads sKeys, not when DataBinderMapperImpl itself loads. It holds 20 entries, matching the
   * capacity passed to the SparseArray. Keys are BR ints and values are the property names as
   * strings.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(20);

    static {
      // BR._all is stored like any other id, so asking for its name returns "_all" instead of
      // null.
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.activity, "activity");
      sKeys.put(BR.addCoinActivity, "addCoinActivity");
      sKeys.put(BR.alert, "alert");
      sKeys.put(BR.channelName, "channelName");
      sKeys.put(BR.coinData, "coinData");
      sKeys.put(BR.coinInfo, "coinInfo");
      sKeys.put(BR.filterActivity, "filterActivity");
      sKeys.put(BR.handler, "handler");
      sKeys.put(BR.investingListener, "investingListener");
      sKeys.put(BR.likeCount, "likeCount");
      sKeys.put(BR.message, "message");
      sKeys.put(BR.model, "model");
      sKeys.put(BR.newsListener, "newsListener");
      sKeys.put(BR.post, "post");
      sKeys.put(BR.presenter, "presenter");
      sKeys.put(BR.settingActivity, "settingActivity");
      sKeys.put(BR.topWebsitesActivity, "topWebsitesActivity");
      sKeys.put(BR.viewModel, "viewModel");
      sKeys.put(BR.websiteData, "websiteData");
    }
  }

  /**
   * Reverse table from root tag string to R.layout id, with 92 entries. It is built on the first
   * getLayoutId call with a non-null tag. Each string here is the same literal that the layout's
   * factory case compares against. A tag renamed in one place must be renamed in the other, or
   * getLayoutId and getDataBinder will disagree about the same layout.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(92);

    static {
      // Example: getLayoutId("layout/activity_add_coin_0") returns R.layout.activity_add_coin.
      // Passing that id to getDataBinder with a view carrying the same tag yields internal id 1
      // and an AddCoinBinding2.
      sKeys.put("layout/activity_add_coin_0", R.layout.activity_add_coin);
      sKeys.put("layout/activity_add_specific_alert_0", R.layout.activity_add_specific_alert);
      sKeys.put("layout/activity_agree_0", R.layout.activity_agree);
      sKeys.put("layout/activity_alert_notification_0", R.layout.activity_alert_notification);
      sKeys.put("layout/activity_coin_details_0", R.layout.activity_coin_details);
      sKeys.put("layout/activity_feedback_0", R.layout.activity_feedback);
      sKeys.put("layout/activity_filter_0", R.layout.activity_filter);
      sKeys.put("layout/activity_forum_0", R.layout.activity_forum);
      sKeys.put("layout/activity_home_0", R.layout.activity_home);
      sKeys.put("layout/activity_investing_0", R.layout.activity_investing);
      sKeys.put("layout/activity_login_sign_up_0", R.layout.activity_login_sign_up);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_maintenance_0", R.layout.activity_maintenance);
      sKeys.put("layout/activity_more_0", R.layout.activity_more);
      sKeys.put("layout/activity_more_apps_0", R.layout.activity_more_apps);
      sKeys.put("layout/activity_past_signal_0", R.layout.activity_past_signal);
      sKeys.put("layout/activity_payment_0", R.layout.activity_payment);
      sKeys.put("layout/activity_premium_0", R.layout.activity_premium);
      sKeys.put("layout/activity_profile_0", R.layout.activity_profile);
      sKeys.put("layout/activity_select_language_0", R.layout.activity_select_language);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_signal_0", R.layout.activity_signal);
      sKeys.put("layout/activity_signal_details_0", R.layout.activity_signal_details);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_subscription_0", R.layout.activity_subscription);
      sKeys.put("layout/activity_top_investing_info_0", R.layout.activity_top_investing_info);
      sKeys.put("layout/activity_top_websites_0", R.layout.activity_top_websites);
      sKeys.put("layout/activity_top_youtube_0", R.layout.activity_top_youtube);
      sKeys.put("layout/activity_tutorial_0", R.layout.activity_tutorial);
      sKeys.put("layout/activity_update_password_0", R.layout.activity_update_password);
      sKeys.put("layout/activity_website_coin_0", R.layout.activity_website_coin);
      // Entries follow the same order as INTERNAL_LAYOUT_ID_LOOKUP. Order has no effect on a
      // HashMap, but it makes it easy to check the two lists line by line when adding a layout.
      sKeys.put("layout/buy_or_not_items_0", R.layout.buy_or_not_items);
      sKeys.put("layout/buy_or_not_items_highlight_0", R.layout.buy_or_not_items_highlight);
      sKeys.put("layout/buy_or_not_items_widget_0", R.layout.buy_or_not_items_widget);
      sKeys.put("layout/content_addcard_0", R.layout.content_addcard);
      sKeys.put("layout/content_card_list_0", R.layout.content_card_list);
      sKeys.put("layout/content_change_method_0", R.layout.content_change_method);
      sKeys.put("layout/content_paypal_0", R.layout.content_paypal);
      sKeys.put("layout/custom_toast_0", R.layout.custom_toast);
      sKeys.put("layout/dialog_delete_project_0", R.layout.dialog_delete_project);
      sKeys.put("layout/dialog_disclaimer_0", R.layout.dialog_disclaimer);
      sKeys.put("layout/dialog_feedback_thankyou_0", R.layout.dialog_feedback_thankyou);
      sKeys.put("layout/dialog_forgot_password_0", R.layout.dialog_forgot_password);
      sKeys.put("layout/dialog_item_select_black_0", R.layout.dialog_item_select_black);
      sKeys.put("layout/dialog_list_select_0", R.layout.dialog_list_select);
      sKeys.put("layout/dialog_logout_0", R.layout.dialog_logout);
      sKeys.put("layout/dialog_open_website_0", R.layout.dialog_open_website);
      sKeys.put("layout/dialog_play_store_feedback_0", R.layout.dialog_play_store_feedback);
      sKeys.put("layout/dialog_security_code_0", R.layout.dialog_security_code);
      sKeys.put("layout/dialog_signal_info_0", R.layout.dialog_signal_info);
      // The second-group layouts start here. Their R.layout ids are returned unchanged; the split
      // into groups of 50 applies only to internal ids, never to the values in this table.
      sKeys.put("layout/fragment_buy_or_not_0", R.layout.fragment_buy_or_not);
      sKeys.put("layout/fragment_coin_alerts_0", R.layout.fragment_coin_alerts);
      sKeys.put("layout/fragment_coin_buy_0", R.layout.fragment_coin_buy);
      sKeys.put("layout/fragment_coin_graph_0", R.layout.fragment_coin_graph);
      sKeys.put("layout/fragment_coin_invest_0", R.layout.fragment_coin_invest);
      sKeys.put("layout/fragment_coin_signal_0", R.layout.fragment_coin_signal);
      sKeys.put("layout/fragment_coin_status_0", R.layout.fragment_coin_status);
      sKeys.put("layout/fragment_crypto_currency_0", R.layout.fragment_crypto_currency);
      sKeys.put("layout/fragment_faqs_0", R.layout.fragment_faqs);
      sKeys.put("layout/fragment_live_chat_0", R.layout.fragment_live_chat);
      sKeys.put("layout/fragment_notification_0", R.layout.fragment_notification);
      sKeys.put("layout/fragment_open_signal_0", R.layout.fragment_open_signal);
      sKeys.put("layout/fragment_past_signals_0", R.layout.fragment_past_signals);
      sKeys.put("layout/fragment_signal_status_0", R.layout.fragment_signal_status);
      sKeys.put("layout/fragment_singal_graph_0", R.layout.fragment_singal_graph);
      sKeys.put("layout/fragment_tutorial_0", R.layout.fragment_tutorial);
      sKeys.put("layout/item_card_list_0", R.layout.item_card_list);
      sKeys.put("layout/item_list_closed_signal_0", R.layout.item_list_closed_signal);
      sKeys.put("layout/item_list_coin_0", R.layout.item_list_coin);
      sKeys.put("layout/item_list_coin_open_signal_0", R.layout.item_list_coin_open_signal);
      sKeys.put("layout/item_list_forum_0", R.layout.item_list_forum);
      sKeys.put("layout/item_list_investing_0", R.layout.item_list_investing);
      sKeys.put("layout/item_list_open_signal_0", R.layout.item_list_open_signal);
      sKeys.put("layout/item_list_top_youtube_0", R.layout.item_list_top_youtube);
      sKeys.put("layout/item_list_websites_0", R.layout.item_list_websites);
      sKeys.put("layout/item_pager_info_0", R.layout.item_pager_info);
      sKeys.put("layout/item_select_full_0", R.layout.item_select_full);
      sKeys.put("layout/item_selected_coins_0", R.layout.item_selected_coins);
      sKeys.put("layout/item_types_0", R.layout.item_types);
      // The simmer_ tags follow the same "layout/<name>_0" form as all the others, so getLayoutId
      // handles them exactly like any other layout.
      sKeys.put("layout/simmer_add_coin_layout_0", R.layout.simmer_add_coin_layout);
      sKeys.put("layout/simmer_close_signal_layout_0", R.layout.simmer_close_signal_layout);
      sKeys.put("layout/simmer_coin_alert_layout_0", R.layout.simmer_coin_alert_layout);
      sKeys.put("layout/simmer_coin_invest_layout_0", R.layout.simmer_coin_invest_layout);
      sKeys.put("layout/simmer_coin_status_layout_0", R.layout.simmer_coin_status_layout);
      sKeys.put("layout/simmer_home_layout_0", R.layout.simmer_home_layout);
      sKeys.put("layout/simmer_open_signal_layout_0", R.layout.simmer_open_signal_layout);
      sKeys.put("layout/simmer_top_invest_layout_0", R.layout.simmer_top_invest_layout);
      sKeys.put("layout/simmer_top_website_layout_0", R.layout.simmer_top_website_layout);
      sKeys.put("layout/simmer_top_youtuber_layout_0", R.layout.simmer_top_youtuber_layout);
      // "layout/title_toolbar_0" and "layout/toolbar_0" are separate keys. HashMap lookup uses
      // exact String equality, so neither entry can shadow the other.
      sKeys.put("layout/title_toolbar_0", R.layout.title_toolbar);
      sKeys.put("layout/toolbar_0", R.layout.toolbar);
      // Last of the 92 entries. A layout added to the forward table and to a factory switch also
      // needs a line here; otherwise getLayoutId returns 0 for its tag while getDataBinder still
      // binds it.
      sKeys.put("layout/view_signal_alert_0", R.layout.view_signal_alert);
    }
  }
}
