/*
 * Turns a layout resource id and the tag on a view into the data-binding object for one of 32
 * layouts, and answers the reverse lookups that go with it. getDataBinder first maps the resource
 * id through INTERNAL_LAYOUT_ID_LOOKUP to a local number from 1 to 32. It then checks that the
 * view's tag is the one expected string for that layout before it builds the matching binding.
 * getLayoutId goes the other way, from a tag string to a resource id, through InnerLayoutIdLookup,
 * and convertBrIdToString turns a variable id into its name through InnerBrLookup. All three
 * tables are static and are filled once in class initializers, so every instance reads the same
 * data, and nothing in this class writes to them afterwards.
 */
package com.selretor.currentaffairs;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selretor.currentaffairs.databinding.ActivityForgotPasswordBindingImpl;
import com.selretor.currentaffairs.databinding.ActivityLiveFeedDetailBindingImpl;
import com.selretor.currentaffairs.databinding.ActivityLoginBindingImpl;
import com.selretor.currentaffairs.databinding.ActivityMainBindingImpl;
import com.selretor.currentaffairs.databinding.ActivityMcqBindingImpl;
import com.selretor.currentaffairs.databinding.ActivitySavedNewsDetailsBindingImpl;
import com.selretor.currentaffairs.databinding.ActivitySignUpBindingImpl;
import com.selretor.currentaffairs.databinding.ActivitySplashBindingImpl;
import com.selretor.currentaffairs.databinding.DialogFeedbackBindingImpl;
import com.selretor.currentaffairs.databinding.DialogPauseQuizBindingImpl;
import com.selretor.currentaffairs.databinding.DialogProgressBindingImpl;
import com.selretor.currentaffairs.databinding.FragmentAppSettingsBindingImpl;
import com.selretor.currentaffairs.databinding.FragmentLiveFeedBindingImpl;
import com.selretor.currentaffairs.databinding.FragmentMontlyQuizListBindingImpl;
import com.selretor.currentaffairs.databinding.FragmentQuizBindingImpl;
import com.selretor.currentaffairs.databinding.FragmentQuizListBindingImpl;
import com.selretor.currentaffairs.databinding.FragmentReadBindingImpl;
import com.selretor.currentaffairs.databinding.FragmentSavedBindingImpl;
import com.selretor.currentaffairs.databinding.FragmentSavedNewsListBindingImpl;
import com.selretor.currentaffairs.databinding.FragmentSavedQuestionsListBindingImpl;
import com.selretor.currentaffairs.databinding.ItemAnswerOptionViewBindingImpl;
import com.selretor.currentaffairs.databinding.ItemBookmarkedQuestionBindingImpl;
import com.selretor.currentaffairs.databinding.ItemDailyQuizListBindingImpl;
import com.selretor.currentaffairs.databinding.ItemLiveFeedListBindingImpl;
import com.selretor.currentaffairs.databinding.ItemMcqAnalysisCardBindingImpl;
import com.selretor.currentaffairs.databinding.ItemMcqQuizViewpagerBindingImpl;
import com.selretor.currentaffairs.databinding.ItemNewsListBindingImpl;
import com.selretor.currentaffairs.databinding.ItemSavedNewsListBindingImpl;
import com.selretor.currentaffairs.databinding.ItemSavedQuizQuestionBindingImpl;
import com.selretor.currentaffairs.databinding.LatestQuizCardBindingImpl;
import com.selretor.currentaffairs.databinding.QuestionStatusItemBindingImpl;
import com.selretor.currentaffairs.databinding.QuizListCardBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * One mapper covers every layout listed below; collectDependencies returns one more mapper for the
 * caller to query as well.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The local layout numbers start at 1, not 0, because SparseIntArray.get returns 0 for a missing
   * key, so 0 has to stay free to mean "not a layout of this mapper" for the > 0 test in
   * getDataBinder.
   */
  private static final int LAYOUT_ACTIVITYFORGOTPASSWORD = 1;

  private static final int LAYOUT_ACTIVITYLIVEFEEDDETAIL = 2;

  private static final int LAYOUT_ACTIVITYLOGIN = 3;

  private static final int LAYOUT_ACTIVITYMAIN = 4;

  private static final int LAYOUT_ACTIVITYMCQ = 5;

  private static final int LAYOUT_ACTIVITYSAVEDNEWSDETAILS = 6;

  private static final int LAYOUT_ACTIVITYSIGNUP = 7;

  private static final int LAYOUT_ACTIVITYSPLASH = 8;

  private static final int LAYOUT_DIALOGFEEDBACK = 9;

  private static final int LAYOUT_DIALOGPAUSEQUIZ = 10;

  private static final int LAYOUT_DIALOGPROGRESS = 11;

  private static final int LAYOUT_FRAGMENTAPPSETTINGS = 12;

  private static final int LAYOUT_FRAGMENTLIVEFEED = 13;

  private static final int LAYOUT_FRAGMENTMONTLYQUIZLIST = 14;

  private static final int LAYOUT_FRAGMENTQUIZ = 15;

  private static final int LAYOUT_FRAGMENTQUIZLIST = 16;

  private static final int LAYOUT_FRAGMENTREAD = 17;

  private static final int LAYOUT_FRAGMENTSAVED = 18;

  private static final int LAYOUT_FRAGMENTSAVEDNEWSLIST = 19;

  private static final int LAYOUT_FRAGMENTSAVEDQUESTIONSLIST = 20;

  private static final int LAYOUT_ITEMANSWEROPTIONVIEW = 21;

  private static final int LAYOUT_ITEMBOOKMARKEDQUESTION = 22;

  private static final int LAYOUT_ITEMDAILYQUIZLIST = 23;

  private static final int LAYOUT_ITEMLIVEFEEDLIST = 24;

  private static final int LAYOUT_ITEMMCQANALYSISCARD = 25;

  private static final int LAYOUT_ITEMMCQQUIZVIEWPAGER = 26;

  private static final int LAYOUT_ITEMNEWSLIST = 27;

  private static final int LAYOUT_ITEMSAVEDNEWSLIST = 28;

  private static final int LAYOUT_ITEMSAVEDQUIZQUESTION = 29;

  private static final int LAYOUT_LATESTQUIZCARD = 30;

  private static final int LAYOUT_QUESTIONSTATUSITEM = 31;

  /**
   * This is the highest local number, so the 32 constants run from 1 to 32 with no gaps, and each
   * one has exactly one case in the switch of getDataBinder.
   */
  private static final int LAYOUT_QUIZLISTCARD = 32;

  /**
   * Maps each R.layout id to its local number; the capacity of 32 matches the 32 puts in the
   * static block, so the array holds every entry without growing.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(32);

  static {
    // Each put pairs a resource id with its local constant. A layout that is handled in full also
    // needs a case in the switch of getDataBinder and a tag entry in InnerLayoutIdLookup;
    // otherwise the lookups disagree with each other.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forgot_password, LAYOUT_ACTIVITYFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live_feed_detail, LAYOUT_ACTIVITYLIVEFEEDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mcq, LAYOUT_ACTIVITYMCQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_saved_news_details, LAYOUT_ACTIVITYSAVEDNEWSDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_up, LAYOUT_ACTIVITYSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_feedback, LAYOUT_DIALOGFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pause_quiz, LAYOUT_DIALOGPAUSEQUIZ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_progress, LAYOUT_DIALOGPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_app_settings, LAYOUT_FRAGMENTAPPSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_feed, LAYOUT_FRAGMENTLIVEFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_montly_quiz_list, LAYOUT_FRAGMENTMONTLYQUIZLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_quiz, LAYOUT_FRAGMENTQUIZ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_quiz_list, LAYOUT_FRAGMENTQUIZLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_read, LAYOUT_FRAGMENTREAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_saved, LAYOUT_FRAGMENTSAVED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_saved_news_list, LAYOUT_FRAGMENTSAVEDNEWSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_saved_questions_list, LAYOUT_FRAGMENTSAVEDQUESTIONSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_answer_option_view, LAYOUT_ITEMANSWEROPTIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bookmarked_question, LAYOUT_ITEMBOOKMARKEDQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_daily_quiz_list, LAYOUT_ITEMDAILYQUIZLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_feed_list, LAYOUT_ITEMLIVEFEEDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mcq_analysis_card, LAYOUT_ITEMMCQANALYSISCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mcq_quiz_viewpager, LAYOUT_ITEMMCQQUIZVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_news_list, LAYOUT_ITEMNEWSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_saved_news_list, LAYOUT_ITEMSAVEDNEWSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_saved_quiz_question, LAYOUT_ITEMSAVEDQUIZQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.latest_quiz_card, LAYOUT_LATESTQUIZCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.question_status_item, LAYOUT_QUESTIONSTATUSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quiz_list_card, LAYOUT_QUIZLISTCARD);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id that is not in the table gives the default 0, so the whole branch is skipped
    // and the method returns null instead of throwing.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here, so views of unknown layouts
      // are never checked for a tag.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag fails here with a RuntimeException, before any
      // case is chosen.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts one tag only, "layout/<name>_0". Example: R.layout.activity_login looks
      // up to 3, which selects LAYOUT_ACTIVITYLOGIN. A tag of "layout/activity_login_0" builds
      // ActivityLoginBindingImpl, and any other tag throws IllegalArgumentException with the
      // received tag in the message.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYFORGOTPASSWORD: {
          // equals is called on the string literal, so a tag that is not a String fails the
          // comparison and reaches the throw rather than causing a ClassCastException.
          if ("layout/activity_forgot_password_0".equals(tag)) {
            return new ActivityForgotPasswordBindingImpl(component, view);
          }
          // The exception message includes the received tag, so a wrong or mismatched tag shows up
          // in the crash text.
          throw new IllegalArgumentException("The tag for activity_forgot_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLIVEFEEDDETAIL: {
          if ("layout/activity_live_feed_detail_0".equals(tag)) {
            return new ActivityLiveFeedDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_live_feed_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMCQ: {
          if ("layout/activity_mcq_0".equals(tag)) {
            return new ActivityMcqBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mcq is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSAVEDNEWSDETAILS: {
          if ("layout/activity_saved_news_details_0".equals(tag)) {
            return new ActivitySavedNewsDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_saved_news_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNUP: {
          if ("layout/activity_sign_up_0".equals(tag)) {
            return new ActivitySignUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sign_up is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFEEDBACK: {
          if ("layout/dialog_feedback_0".equals(tag)) {
            return new DialogFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPAUSEQUIZ: {
          if ("layout/dialog_pause_quiz_0".equals(tag)) {
            return new DialogPauseQuizBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_pause_quiz is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPROGRESS: {
          if ("layout/dialog_progress_0".equals(tag)) {
            return new DialogProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAPPSETTINGS: {
          if ("layout/fragment_app_settings_0".equals(tag)) {
            return new FragmentAppSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_app_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIVEFEED: {
          if ("layout/fragment_live_feed_0".equals(tag)) {
            return new FragmentLiveFeedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_live_feed is invalid. Received: " + tag);
        }
        // Like every case, this tag literal must match the key for the same layout in
        // InnerLayoutIdLookup character for character, or getLayoutId and this method will
        // disagree.
        case  LAYOUT_FRAGMENTMONTLYQUIZLIST: {
          if ("layout/fragment_montly_quiz_list_0".equals(tag)) {
            return new FragmentMontlyQuizListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_montly_quiz_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQUIZ: {
          if ("layout/fragment_quiz_0".equals(tag)) {
            return new FragmentQuizBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_quiz is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQUIZLIST: {
          if ("layout/fragment_quiz_list_0".equals(tag)) {
            return new FragmentQuizListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_quiz_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREAD: {
          if ("layout/fragment_read_0".equals(tag)) {
            return new FragmentReadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_read is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSAVED: {
          if ("layout/fragment_saved_0".equals(tag)) {
            return new FragmentSavedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_saved is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSAVEDNEWSLIST: {
          if ("layout/fragment_saved_news_list_0".equals(tag)) {
            return new FragmentSavedNewsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_saved_news_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSAVEDQUESTIONSLIST: {
          if ("layout/fragment_saved_questions_list_0".equals(tag)) {
            return new FragmentSavedQuestionsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_saved_questions_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMANSWEROPTIONVIEW: {
          if ("layout/item_answer_option_view_0".equals(tag)) {
            return new ItemAnswerOptionViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_answer_option_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBOOKMARKEDQUESTION: {
          if ("layout/item_bookmarked_question_0".equals(tag)) {
            return new ItemBookmarkedQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bookmarked_question is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDAILYQUIZLIST: {
          if ("layout/item_daily_quiz_list_0".equals(tag)) {
            return new ItemDailyQuizListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_daily_quiz_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIVEFEEDLIST: {
          if ("layout/item_live_feed_list_0".equals(tag)) {
            return new ItemLiveFeedListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_live_feed_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMCQANALYSISCARD: {
          if ("layout/item_mcq_analysis_card_0".equals(tag)) {
            return new ItemMcqAnalysisCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mcq_analysis_card is invalid. Received: " + tag);
        }
        // Like the other cases, this one returns from inside the switch or throws, so no case
        // falls through into the next one.
        case  LAYOUT_ITEMMCQQUIZVIEWPAGER: {
          if ("layout/item_mcq_quiz_viewpager_0".equals(tag)) {
            return new ItemMcqQuizViewpagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mcq_quiz_viewpager is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEWSLIST: {
          if ("layout/item_news_list_0".equals(tag)) {
            return new ItemNewsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_news_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSAVEDNEWSLIST: {
          if ("layout/item_saved_news_list_0".equals(tag)) {
            return new ItemSavedNewsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_saved_news_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSAVEDQUIZQUESTION: {
          if ("layout/item_saved_quiz_question_0".equals(tag)) {
            return new ItemSavedQuizQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_saved_quiz_question is invalid. Received: " + tag);
        }
        case  LAYOUT_LATESTQUIZCARD: {
          if ("layout/latest_quiz_card_0".equals(tag)) {
            return new LatestQuizCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for latest_quiz_card is invalid. Received: " + tag);
        }
        case  LAYOUT_QUESTIONSTATUSITEM: {
          if ("layout/question_status_item_0".equals(tag)) {
            return new QuestionStatusItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for question_status_item is invalid. Received: " + tag);
        }
        // This is the last case, and the switch has no default. Only the values 1 to 32 are ever
        // put into the lookup, so any positive local id matches one of the cases above.
        case  LAYOUT_QUIZLISTCARD: {
          if ("layout/quiz_list_card_0".equals(tag)) {
            return new QuizListCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for quiz_list_card is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the resource id is not in INTERNAL_LAYOUT_ID_LOOKUP, because every case
    // either returns a binding or throws.
    return null;
  }

  /**
   * The array form checks only the first view's tag and has no case that builds a binding. Its
   * possible results are null, or a RuntimeException when a known layout's first view has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This guard has to come before views[0] is read; a null or empty array returns null right
    // away, whatever the layout id.
    if(views == null || views.length == 0) {
      return null;
    }
    // This uses the same table as the single-view method, so an unknown layout id gives 0 and
    // skips the tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Returns 0 for "not found", the same sentinel that INTERNAL_LAYOUT_ID_LOOKUP uses. Example:
   * "layout/fragment_quiz_0" gives R.layout.fragment_quiz, while "layout/fragment_quiz_1" or null
   * gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is read.
    if (tag == null) {
      return 0;
    }
    // Reading sKeys here is the first use of InnerLayoutIdLookup, which is when the JVM runs its
    // static block and fills the map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check avoids unboxing a missing entry, which would throw NullPointerException; a
    // tag that is not in the map gives 0 instead.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * SparseArray.get returns null for an id with no entry. For example, 5 gives "quiz", 0 gives
   * "_all", and 10 or -1 gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * A new list is built on each call with a capacity of 1, holding one new instance of the base
   * adapters mapper from the androidx data binding library, so callers can query that mapper as
   * well as this one.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * This nested holder class is initialized by the JVM on first use, so the name table is filled
   * only when convertBrIdToString first runs.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 10 matches the ten contiguous ids 0 to 9 put in the static block below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(10);

    static {
      // Id 0 maps to "_all"; the other ids, 1 to 9, map to variable names in the order they are
      // put here.
      sKeys.put(0, "_all");
      sKeys.put(1, "LiveFeedList");
      sKeys.put(2, "answer");
      sKeys.put(3, "dialyQuiz");
      sKeys.put(4, "questions");
      sKeys.put(5, "quiz");
      sKeys.put(6, "readNews");
      sKeys.put(7, "saveQuizData");
      sKeys.put(8, "savedNewsList");
      // The highest id, 9, closes the range. An id above it has no entry, so convertBrIdToString
      // returns null for it.
      sKeys.put(9, "savedQuestionList");
    }
  }

  /**
   * Holds the inverse of the tag checks in getDataBinder: tag string to resource id, with one key
   * per layout, 32 in all, each ending in "_0".
   */
  private static class InnerLayoutIdLookup {
    /**
     * A HashMap with a capacity of 32 is filled only in the static block and is read by
     * getLayoutId through exact string equality.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(32);

    static {
      // Each key must be the same literal that getDataBinder compares against for the same layout,
      // so that a tag getLayoutId resolves is also one getDataBinder accepts.
      sKeys.put("layout/activity_forgot_password_0", R.layout.activity_forgot_password);
      sKeys.put("layout/activity_live_feed_detail_0", R.layout.activity_live_feed_detail);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_mcq_0", R.layout.activity_mcq);
      sKeys.put("layout/activity_saved_news_details_0", R.layout.activity_saved_news_details);
      sKeys.put("layout/activity_sign_up_0", R.layout.activity_sign_up);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/dialog_feedback_0", R.layout.dialog_feedback);
      sKeys.put("layout/dialog_pause_quiz_0", R.layout.dialog_pause_quiz);
      sKeys.put("layout/dialog_progress_0", R.layout.dialog_progress);
      sKeys.put("layout/fragment_app_settings_0", R.layout.fragment_app_settings);
      sKeys.put("layout/fragment_live_feed_0", R.layout.fragment_live_feed);
      sKeys.put("layout/fragment_montly_quiz_list_0", R.layout.fragment_montly_quiz_list);
      sKeys.put("layout/fragment_quiz_0", R.layout.fragment_quiz);
      sKeys.put("layout/fragment_quiz_list_0", R.layout.fragment_quiz_list);
      sKeys.put("layout/fragment_read_0", R.layout.fragment_read);
      sKeys.put("layout/fragment_saved_0", R.layout.fragment_saved);
      sKeys.put("layout/fragment_saved_news_list_0", R.layout.fragment_saved_news_list);
      sKeys.put("layout/fragment_saved_questions_list_0", R.layout.fragment_saved_questions_list);
      sKeys.put("layout/item_answer_option_view_0", R.layout.item_answer_option_view);
      sKeys.put("layout/item_bookmarked_question_0", R.layout.item_bookmarked_question);
      sKeys.put("layout/item_daily_quiz_list_0", R.layout.item_daily_quiz_list);
      sKeys.put("layout/item_live_feed_list_0", R.layout.item_live_feed_list);
      sKeys.put("layout/item_mcq_analysis_card_0", R.layout.item_mcq_analysis_card);
      sKeys.put("layout/item_mcq_quiz_viewpager_0", R.layout.item_mcq_quiz_viewpager);
      sKeys.put("layout/item_news_list_0", R.layout.item_news_list);
      sKeys.put("layout/item_saved_news_list_0", R.layout.item_saved_news_list);
      sKeys.put("layout/item_saved_quiz_question_0", R.layout.item_saved_quiz_question);
      sKeys.put("layout/latest_quiz_card_0", R.layout.latest_quiz_card);
      sKeys.put("layout/question_status_item_0", R.layout.question_status_item);
      // This last entry makes 32, which matches the 32 constants, the 32 puts in
      // INTERNAL_LAYOUT_ID_LOOKUP and the 32 switch cases.
      sKeys.put("layout/quiz_list_card_0", R.layout.quiz_list_card);
    }
  }
}
