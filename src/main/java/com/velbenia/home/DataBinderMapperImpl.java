/*
 * Builds the binding object for a layout id and its inflated view, and answers two reverse
 * questions: which layout id a tag string names, and which name an integer key has. getDataBinder
 * first turns the incoming layout id into a small local number through INTERNAL_LAYOUT_ID_LOOKUP.
 * It then switches on that number and checks the root view's tag against the single tag string
 * that layout must carry before building the binding. getLayoutId reads the tag-to-layout table,
 * convertBrIdToString reads the integer-to-name table, and collectDependencies returns two further
 * mappers. Each layout therefore appears in four places that must agree: a constant, a lookup
 * entry, a switch case and a tag entry.
 */
package com.velbenia.home;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velbenia.home.databinding.ActivityCacheBindingImpl;
import com.velbenia.home.databinding.ActivityChooseHeadFrameBindingImpl;
import com.velbenia.home.databinding.ActivityChooseProvinceBindingImpl;
import com.velbenia.home.databinding.ActivityCollectQuestionBindingImpl;
import com.velbenia.home.databinding.ActivityErrorQuestionBindingImpl;
import com.velbenia.home.databinding.ActivityGameBindingImpl;
import com.velbenia.home.databinding.ActivityMainBindingImpl;
import com.velbenia.home.databinding.ActivityMedalWallBindingImpl;
import com.velbenia.home.databinding.ActivityMessageBindingImpl;
import com.velbenia.home.databinding.ActivityMessageDetailBindingImpl;
import com.velbenia.home.databinding.ActivityMyCourseBindingImpl;
import com.velbenia.home.databinding.ActivityPaperAnalysisBindingImpl;
import com.velbenia.home.databinding.ActivityPaperDetailBindingImpl;
import com.velbenia.home.databinding.ActivityPaperResultBindingImpl;
import com.velbenia.home.databinding.ActivityPdfBindingImpl;
import com.velbenia.home.databinding.ActivityQuestionBankBindingImpl;
import com.velbenia.home.databinding.ActivityQuestionDetailBindingImpl;
import com.velbenia.home.databinding.ActivityRankDetailBindingImpl;
import com.velbenia.home.databinding.ActivityRankGameBindingImpl;
import com.velbenia.home.databinding.ActivityRankGameDetailBindingImpl;
import com.velbenia.home.databinding.ActivityRankListBindingImpl;
import com.velbenia.home.databinding.ActivitySearchQuestionBindingImpl;
import com.velbenia.home.databinding.ActivityWordCollectBindingImpl;
import com.velbenia.home.databinding.DialogHandWriteBindingImpl;
import com.velbenia.home.databinding.FragmentAnalysisBindingImpl;
import com.velbenia.home.databinding.FragmentBannerBindingImpl;
import com.velbenia.home.databinding.FragmentGameFinishBindingImpl;
import com.velbenia.home.databinding.FragmentGameWaitBindingImpl;
import com.velbenia.home.databinding.FragmentHomeBindingImpl;
import com.velbenia.home.databinding.FragmentIngameBindingImpl;
import com.velbenia.home.databinding.FragmentMedalBindingImpl;
import com.velbenia.home.databinding.FragmentMessageBindingImpl;
import com.velbenia.home.databinding.FragmentPaperSheetBindingImpl;
import com.velbenia.home.databinding.FragmentQuestionBindingImpl;
import com.velbenia.home.databinding.FragmentSubjectBindingImpl;
import com.velbenia.home.databinding.LayoutBannerShareBindingImpl;
import com.velbenia.home.databinding.LayoutMainTabBindingImpl;
import com.velbenia.home.databinding.LayoutPaperAnalysisSheetBindingImpl;
import com.velbenia.home.databinding.LayoutPaperResultHeadBindingImpl;
import com.velbenia.home.databinding.LayoutPaperSheetBindingImpl;
import com.velbenia.home.databinding.LayoutRankListShareBindingImpl;
import com.velbenia.home.databinding.LayoutSelectPaperTypeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps layout resources from the com.velbenia.home package to their binding classes, and tag
 * strings back to layout ids. All lookup tables are static and filled once in static initialisers,
 * so each call only reads them.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 and rise by one in alphabetical order of layout name, ending at 42.
   * Zero is never assigned. This matters because SparseIntArray.get returns 0 for a missing key,
   * and getDataBinder reads 0 as "not one of these layouts". Every constant must stay positive and
   * distinct, or two switch cases would carry the same label, which does not compile.
   */
  private static final int LAYOUT_ACTIVITYCACHE = 1;

  private static final int LAYOUT_ACTIVITYCHOOSEHEADFRAME = 2;

  private static final int LAYOUT_ACTIVITYCHOOSEPROVINCE = 3;

  private static final int LAYOUT_ACTIVITYCOLLECTQUESTION = 4;

  private static final int LAYOUT_ACTIVITYERRORQUESTION = 5;

  private static final int LAYOUT_ACTIVITYGAME = 6;

  private static final int LAYOUT_ACTIVITYMAIN = 7;

  private static final int LAYOUT_ACTIVITYMEDALWALL = 8;

  private static final int LAYOUT_ACTIVITYMESSAGE = 9;

  private static final int LAYOUT_ACTIVITYMESSAGEDETAIL = 10;

  private static final int LAYOUT_ACTIVITYMYCOURSE = 11;

  private static final int LAYOUT_ACTIVITYPAPERANALYSIS = 12;

  private static final int LAYOUT_ACTIVITYPAPERDETAIL = 13;

  private static final int LAYOUT_ACTIVITYPAPERRESULT = 14;

  private static final int LAYOUT_ACTIVITYPDF = 15;

  private static final int LAYOUT_ACTIVITYQUESTIONBANK = 16;

  private static final int LAYOUT_ACTIVITYQUESTIONDETAIL = 17;

  private static final int LAYOUT_ACTIVITYRANKDETAIL = 18;

  private static final int LAYOUT_ACTIVITYRANKGAME = 19;

  private static final int LAYOUT_ACTIVITYRANKGAMEDETAIL = 20;

  private static final int LAYOUT_ACTIVITYRANKLIST = 21;

  private static final int LAYOUT_ACTIVITYSEARCHQUESTION = 22;

  private static final int LAYOUT_ACTIVITYWORDCOLLECT = 23;

  /**
   * Numbers 1 to 23 are the activity_ layouts, and this is the only dialog_ layout.
   */
  private static final int LAYOUT_DIALOGHANDWRITE = 24;

  /**
   * The fragment_ layouts take 25 through 35.
   */
  private static final int LAYOUT_FRAGMENTANALYSIS = 25;

  private static final int LAYOUT_FRAGMENTBANNER = 26;

  private static final int LAYOUT_FRAGMENTGAMEFINISH = 27;

  private static final int LAYOUT_FRAGMENTGAMEWAIT = 28;

  private static final int LAYOUT_FRAGMENTHOME = 29;

  private static final int LAYOUT_FRAGMENTINGAME = 30;

  private static final int LAYOUT_FRAGMENTMEDAL = 31;

  private static final int LAYOUT_FRAGMENTMESSAGE = 32;

  private static final int LAYOUT_FRAGMENTPAPERSHEET = 33;

  private static final int LAYOUT_FRAGMENTQUESTION = 34;

  private static final int LAYOUT_FRAGMENTSUBJECT = 35;

  /**
   * The layout_-prefixed layouts take the last seven numbers, 36 through 42. A new layout could
   * also simply take 43, because the shown code relies only on the numbers being positive and
   * unique, not on their order.
   */
  private static final int LAYOUT_LAYOUTBANNERSHARE = 36;

  private static final int LAYOUT_LAYOUTMAINTAB = 37;

  private static final int LAYOUT_LAYOUTPAPERANALYSISSHEET = 38;

  private static final int LAYOUT_LAYOUTPAPERRESULTHEAD = 39;

  private static final int LAYOUT_LAYOUTPAPERSHEET = 40;

  private static final int LAYOUT_LAYOUTRANKLISTSHARE = 41;

  /**
   * The highest value, which also equals the entry count used to size the two 42-entry tables.
   */
  private static final int LAYOUT_LAYOUTSELECTPAPERTYPE = 42;

  /**
   * Keys are the R.layout values of these layouts, and values are the local numbers above. The
   * capacity of 42 equals the number of put calls below, so the array does not grow while the
   * static block runs. The array is static final and written only in the initialiser, so
   * getDataBinder only ever reads it after class initialisation.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(42);

  static {
    // Each entry ties one layout to its local number. If an entry is left out, getDataBinder
    // returns null for that layout even though its switch case exists, because the lookup then
    // yields 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cache, LAYOUT_ACTIVITYCACHE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_head_frame, LAYOUT_ACTIVITYCHOOSEHEADFRAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_province, LAYOUT_ACTIVITYCHOOSEPROVINCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_collect_question, LAYOUT_ACTIVITYCOLLECTQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_error_question, LAYOUT_ACTIVITYERRORQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_game, LAYOUT_ACTIVITYGAME);
    // Example: R.layout.activity_main maps to 7, which later selects the LAYOUT_ACTIVITYMAIN case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_medal_wall, LAYOUT_ACTIVITYMEDALWALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message, LAYOUT_ACTIVITYMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_detail, LAYOUT_ACTIVITYMESSAGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_course, LAYOUT_ACTIVITYMYCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_paper_analysis, LAYOUT_ACTIVITYPAPERANALYSIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_paper_detail, LAYOUT_ACTIVITYPAPERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_paper_result, LAYOUT_ACTIVITYPAPERRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pdf, LAYOUT_ACTIVITYPDF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_question_bank, LAYOUT_ACTIVITYQUESTIONBANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_question_detail, LAYOUT_ACTIVITYQUESTIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rank_detail, LAYOUT_ACTIVITYRANKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rank_game, LAYOUT_ACTIVITYRANKGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rank_game_detail, LAYOUT_ACTIVITYRANKGAMEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rank_list, LAYOUT_ACTIVITYRANKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_question, LAYOUT_ACTIVITYSEARCHQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_word_collect, LAYOUT_ACTIVITYWORDCOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_hand_write, LAYOUT_DIALOGHANDWRITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_analysis, LAYOUT_FRAGMENTANALYSIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_banner, LAYOUT_FRAGMENTBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_game_finish, LAYOUT_FRAGMENTGAMEFINISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_game_wait, LAYOUT_FRAGMENTGAMEWAIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ingame, LAYOUT_FRAGMENTINGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_medal, LAYOUT_FRAGMENTMEDAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message, LAYOUT_FRAGMENTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_paper_sheet, LAYOUT_FRAGMENTPAPERSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_question, LAYOUT_FRAGMENTQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_subject, LAYOUT_FRAGMENTSUBJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_banner_share, LAYOUT_LAYOUTBANNERSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_main_tab, LAYOUT_LAYOUTMAINTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_paper_analysis_sheet, LAYOUT_LAYOUTPAPERANALYSISSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_paper_result_head, LAYOUT_LAYOUTPAPERRESULTHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_paper_sheet, LAYOUT_LAYOUTPAPERSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_rank_list_share, LAYOUT_LAYOUTRANKLISTSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_select_paper_type, LAYOUT_LAYOUTSELECTPAPERTYPE);
  }

  /**
   * Handles a single root view. An unknown layout id yields local number 0, and the method returns
   * null without reading the view at all. For a known layout the root view must have a tag, and
   * that tag must equal the exact "layout/<name>_0" string for the layout. Otherwise an exception
   * is thrown instead of a null return.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get gives 0 for absent keys, and no local number is 0, so this one lookup
    // both tests membership and chooses the case.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the root view's tag is read. It is compared with String.equals, so an object that is
      // not an equal string falls to the throw in its case. Examples are an Integer, or the same
      // name with a different suffix.
      final Object tag = view.getTag();
      // For a known layout, a missing tag is a hard error rather than a miss, so passing an
      // untagged view fails here with a RuntimeException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only its own layout's tag. A view inflated from one layout but passed
      // with another layout's id therefore throws IllegalArgumentException, naming the expected
      // layout and the received tag. There is no default branch, so a positive local number
      // without a case would fall through to the final return of null.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCACHE: {
          // Worked case: layoutId = R.layout.activity_cache gives local number 1, the tag must be
          // exactly "layout/activity_cache_0", and then an ActivityCacheBindingImpl is built from
          // component and view.
          if ("layout/activity_cache_0".equals(tag)) {
            // A new binding object is constructed on every call, and this method keeps no
            // reference to it.
            return new ActivityCacheBindingImpl(component, view);
          }
          // The received tag is joined into the message by string concatenation, so its toString
          // text appears verbatim.
          throw new IllegalArgumentException("The tag for activity_cache is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHOOSEHEADFRAME: {
          if ("layout/activity_choose_head_frame_0".equals(tag)) {
            return new ActivityChooseHeadFrameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_choose_head_frame is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHOOSEPROVINCE: {
          if ("layout/activity_choose_province_0".equals(tag)) {
            return new ActivityChooseProvinceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_choose_province is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOLLECTQUESTION: {
          if ("layout/activity_collect_question_0".equals(tag)) {
            return new ActivityCollectQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_collect_question is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYERRORQUESTION: {
          if ("layout/activity_error_question_0".equals(tag)) {
            return new ActivityErrorQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_error_question is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGAME: {
          if ("layout/activity_game_0".equals(tag)) {
            return new ActivityGameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_game is invalid. Received: " + tag);
        }
        // Example: layoutId R.layout.activity_main becomes 7 in the lookup and lands here. Tag
        // "layout/activity_main_0" returns an ActivityMainBindingImpl, and any other non-null tag
        // throws.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEDALWALL: {
          if ("layout/activity_medal_wall_0".equals(tag)) {
            return new ActivityMedalWallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_medal_wall is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGE: {
          if ("layout/activity_message_0".equals(tag)) {
            return new ActivityMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGEDETAIL: {
          if ("layout/activity_message_detail_0".equals(tag)) {
            return new ActivityMessageDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYCOURSE: {
          if ("layout/activity_my_course_0".equals(tag)) {
            return new ActivityMyCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_course is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAPERANALYSIS: {
          if ("layout/activity_paper_analysis_0".equals(tag)) {
            return new ActivityPaperAnalysisBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_paper_analysis is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAPERDETAIL: {
          if ("layout/activity_paper_detail_0".equals(tag)) {
            return new ActivityPaperDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_paper_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAPERRESULT: {
          if ("layout/activity_paper_result_0".equals(tag)) {
            return new ActivityPaperResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_paper_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPDF: {
          if ("layout/activity_pdf_0".equals(tag)) {
            return new ActivityPdfBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pdf is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQUESTIONBANK: {
          if ("layout/activity_question_bank_0".equals(tag)) {
            return new ActivityQuestionBankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_question_bank is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQUESTIONDETAIL: {
          if ("layout/activity_question_detail_0".equals(tag)) {
            return new ActivityQuestionDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_question_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRANKDETAIL: {
          if ("layout/activity_rank_detail_0".equals(tag)) {
            return new ActivityRankDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rank_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRANKGAME: {
          if ("layout/activity_rank_game_0".equals(tag)) {
            return new ActivityRankGameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rank_game is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRANKGAMEDETAIL: {
          if ("layout/activity_rank_game_detail_0".equals(tag)) {
            return new ActivityRankGameDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rank_game_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRANKLIST: {
          if ("layout/activity_rank_list_0".equals(tag)) {
            return new ActivityRankListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rank_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHQUESTION: {
          if ("layout/activity_search_question_0".equals(tag)) {
            return new ActivitySearchQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_question is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWORDCOLLECT: {
          if ("layout/activity_word_collect_0".equals(tag)) {
            return new ActivityWordCollectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_word_collect is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGHANDWRITE: {
          if ("layout/dialog_hand_write_0".equals(tag)) {
            return new DialogHandWriteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_hand_write is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTANALYSIS: {
          if ("layout/fragment_analysis_0".equals(tag)) {
            return new FragmentAnalysisBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_analysis is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBANNER: {
          if ("layout/fragment_banner_0".equals(tag)) {
            return new FragmentBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGAMEFINISH: {
          if ("layout/fragment_game_finish_0".equals(tag)) {
            return new FragmentGameFinishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_game_finish is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGAMEWAIT: {
          if ("layout/fragment_game_wait_0".equals(tag)) {
            return new FragmentGameWaitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_game_wait is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        // The tag here must match the key stored for the same layout in InnerLayoutIdLookup. If
        // one is changed without the other, getLayoutId would return a layout id whose case then
        // rejects that same tag.
        case  LAYOUT_FRAGMENTINGAME: {
          if ("layout/fragment_ingame_0".equals(tag)) {
            return new FragmentIngameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ingame is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEDAL: {
          if ("layout/fragment_medal_0".equals(tag)) {
            return new FragmentMedalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_medal is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMESSAGE: {
          if ("layout/fragment_message_0".equals(tag)) {
            return new FragmentMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_message is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAPERSHEET: {
          if ("layout/fragment_paper_sheet_0".equals(tag)) {
            return new FragmentPaperSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_paper_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQUESTION: {
          if ("layout/fragment_question_0".equals(tag)) {
            return new FragmentQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_question is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUBJECT: {
          if ("layout/fragment_subject_0".equals(tag)) {
            return new FragmentSubjectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_subject is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBANNERSHARE: {
          if ("layout/layout_banner_share_0".equals(tag)) {
            return new LayoutBannerShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_banner_share is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMAINTAB: {
          if ("layout/layout_main_tab_0".equals(tag)) {
            return new LayoutMainTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_main_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPAPERANALYSISSHEET: {
          if ("layout/layout_paper_analysis_sheet_0".equals(tag)) {
            return new LayoutPaperAnalysisSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_paper_analysis_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPAPERRESULTHEAD: {
          if ("layout/layout_paper_result_head_0".equals(tag)) {
            return new LayoutPaperResultHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_paper_result_head is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPAPERSHEET: {
          if ("layout/layout_paper_sheet_0".equals(tag)) {
            return new LayoutPaperSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_paper_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTRANKLISTSHARE: {
          if ("layout/layout_rank_list_share_0".equals(tag)) {
            return new LayoutRankListShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_rank_list_share is invalid. Received: " + tag);
        }
        // The last case, local number 42. A new layout needs a case here with its own tag check
        // and constructor, plus matching entries in both lookup tables.
        case  LAYOUT_LAYOUTSELECTPAPERTYPE: {
          if ("layout/layout_select_paper_type_0".equals(tag)) {
            return new LayoutSelectPaperTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_select_paper_type is invalid. Received: " + tag);
        }
      }
    }
    // Reached when the layout id is not in the lookup. A known layout never gets here, because
    // each of its cases either returns a binding or throws.
    return null;
  }

  /**
   * Variant that takes an array of root views. A null or empty array returns null before any
   * lookup. For a known layout the first view must carry a tag, but the switch has no cases, so
   * for every layout here the method ends by returning null. The only exception it can raise is
   * the missing-tag one.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first so that views[0] below cannot go out of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element's tag is consulted. The other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // None of the 42 layouts has a case here, so control passes straight on to the return of
      // null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: given a tag string, returns its layout id, or 0
   * when the tag is null or not one of the 42 stored tags. For example, "layout/fragment_home_0"
   * yields R.layout.fragment_home. By contrast, "layout/fragment_home_1" yields 0, because only
   * the _0 forms are stored.
   */
  @Override
  public int getLayoutId(String tag) {
    // A HashMap would accept a null lookup and return null, since no null key is stored, so the
    // result would be 0 either way. Returning here also skips initialising the nested class.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys runs that class's static initialiser, so the map
    // is filled on the first non-null call rather than when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only on the non-null branch, so an unknown tag returns 0 instead of
    // throwing NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up localId in InnerBrLookup. Keys 0 through 27 are defined, with 0 mapped to "_all". Any
   * other key, negative or from 28 up, returns null because SparseArray.get yields null for absent
   * keys, so callers have to allow for a null name.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As with getLayoutId, the first call here initialises the nested class and fills its table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the two further mappers: the androidx base adapters mapper first, then the one from
   * com.velbenia.base. A new list and new mapper instances are created on every call, and the
   * capacity of 2 matches the two add calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.velbenia.base.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the integer-to-name table. Because it is a separate nested class, its static block runs
   * only when sKeys is first read, not when DataBinderMapperImpl itself is initialised.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 28 equals the entries 0 through 27 below. The keys are added in ascending order, so
     * each put lands at the end of the SparseArray's sorted key list and never shifts earlier
     * entries.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(28);

    static {
      // After key 0, the names follow in case-sensitive alphabetical order from key 1 to key 27.
      sKeys.put(0, "_all");
      sKeys.put(1, "academyName");
      sKeys.put(2, "age");
      sKeys.put(3, "analysis");
      sKeys.put(4, "answer");
      sKeys.put(5, "avatar");
      sKeys.put(6, "detail");
      sKeys.put(7, "englishLevel");
      sKeys.put(8, "englishRequirementName");
      sKeys.put(9, "enrollYear");
      sKeys.put(10, "gender");
      sKeys.put(11, "id");
      sKeys.put(12, "majorName");
      sKeys.put(13, "medal");
      sKeys.put(14, "nickName");
      sKeys.put(15, "paper");
      sKeys.put(16, "question");
      sKeys.put(17, "questionNum");
      sKeys.put(18, "res");
      sKeys.put(19, "runningDays");
      sKeys.put(20, "season");
      sKeys.put(21, "time");
      sKeys.put(22, "total");
      sKeys.put(23, "type");
      sKeys.put(24, "unReadMessage");
      sKeys.put(25, "user");
      sKeys.put(26, "username");
      // The last key. convertBrIdToString returns null for every key above this one.
      sKeys.put(27, "vm");
    }
  }

  /**
   * Holds the tag-to-layout table read by getLayoutId. Like InnerBrLookup, it is filled on the
   * first read of sKeys.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the requested 42 up to a table of 64 with a threshold of 48 at the default
     * load factor, so all 42 puts fit without a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(42);

    static {
      // Each key must be the same string that the matching switch case in getDataBinder compares
      // against. Each value is the layout id that INTERNAL_LAYOUT_ID_LOOKUP uses as its key. As a
      // result, getDataBinder called with the id from getLayoutId(tag) lands in the case that
      // accepts that tag.
      sKeys.put("layout/activity_cache_0", com.velbenia.home.R.layout.activity_cache);
      sKeys.put("layout/activity_choose_head_frame_0", com.velbenia.home.R.layout.activity_choose_head_frame);
      sKeys.put("layout/activity_choose_province_0", com.velbenia.home.R.layout.activity_choose_province);
      sKeys.put("layout/activity_collect_question_0", com.velbenia.home.R.layout.activity_collect_question);
      sKeys.put("layout/activity_error_question_0", com.velbenia.home.R.layout.activity_error_question);
      sKeys.put("layout/activity_game_0", com.velbenia.home.R.layout.activity_game);
      // Example: "layout/activity_main_0" maps to R.layout.activity_main, which
      // INTERNAL_LAYOUT_ID_LOOKUP then turns into 7.
      sKeys.put("layout/activity_main_0", com.velbenia.home.R.layout.activity_main);
      sKeys.put("layout/activity_medal_wall_0", com.velbenia.home.R.layout.activity_medal_wall);
      sKeys.put("layout/activity_message_0", com.velbenia.home.R.layout.activity_message);
      sKeys.put("layout/activity_message_detail_0", com.velbenia.home.R.layout.activity_message_detail);
      sKeys.put("layout/activity_my_course_0", com.velbenia.home.R.layout.activity_my_course);
      sKeys.put("layout/activity_paper_analysis_0", com.velbenia.home.R.layout.activity_paper_analysis);
      sKeys.put("layout/activity_paper_detail_0", com.velbenia.home.R.layout.activity_paper_detail);
      sKeys.put("layout/activity_paper_result_0", com.velbenia.home.R.layout.activity_paper_result);
      sKeys.put("layout/activity_pdf_0", com.velbenia.home.R.layout.activity_pdf);
      sKeys.put("layout/activity_question_bank_0", com.velbenia.home.R.layout.activity_question_bank);
      sKeys.put("layout/activity_question_detail_0", com.velbenia.home.R.layout.activity_question_detail);
      sKeys.put("layout/activity_rank_detail_0", com.velbenia.home.R.layout.activity_rank_detail);
      sKeys.put("layout/activity_rank_game_0", com.velbenia.home.R.layout.activity_rank_game);
      sKeys.put("layout/activity_rank_game_detail_0", com.velbenia.home.R.layout.activity_rank_game_detail);
      sKeys.put("layout/activity_rank_list_0", com.velbenia.home.R.layout.activity_rank_list);
      sKeys.put("layout/activity_search_question_0", com.velbenia.home.R.layout.activity_search_question);
      sKeys.put("layout/activity_word_collect_0", com.velbenia.home.R.layout.activity_word_collect);
      sKeys.put("layout/dialog_hand_write_0", com.velbenia.home.R.layout.dialog_hand_write);
      sKeys.put("layout/fragment_analysis_0", com.velbenia.home.R.layout.fragment_analysis);
      sKeys.put("layout/fragment_banner_0", com.velbenia.home.R.layout.fragment_banner);
      sKeys.put("layout/fragment_game_finish_0", com.velbenia.home.R.layout.fragment_game_finish);
      sKeys.put("layout/fragment_game_wait_0", com.velbenia.home.R.layout.fragment_game_wait);
      sKeys.put("layout/fragment_home_0", com.velbenia.home.R.layout.fragment_home);
      sKeys.put("layout/fragment_ingame_0", com.velbenia.home.R.layout.fragment_ingame);
      sKeys.put("layout/fragment_medal_0", com.velbenia.home.R.layout.fragment_medal);
      sKeys.put("layout/fragment_message_0", com.velbenia.home.R.layout.fragment_message);
      sKeys.put("layout/fragment_paper_sheet_0", com.velbenia.home.R.layout.fragment_paper_sheet);
      sKeys.put("layout/fragment_question_0", com.velbenia.home.R.layout.fragment_question);
      sKeys.put("layout/fragment_subject_0", com.velbenia.home.R.layout.fragment_subject);
      sKeys.put("layout/layout_banner_share_0", com.velbenia.home.R.layout.layout_banner_share);
      sKeys.put("layout/layout_main_tab_0", com.velbenia.home.R.layout.layout_main_tab);
      sKeys.put("layout/layout_paper_analysis_sheet_0", com.velbenia.home.R.layout.layout_paper_analysis_sheet);
      sKeys.put("layout/layout_paper_result_head_0", com.velbenia.home.R.layout.layout_paper_result_head);
      sKeys.put("layout/layout_paper_sheet_0", com.velbenia.home.R.layout.layout_paper_sheet);
      sKeys.put("layout/layout_rank_list_share_0", com.velbenia.home.R.layout.layout_rank_list_share);
      // The last of the 42 tags. The map holds no other keys, so getLayoutId returns 0 for any
      // other string.
      sKeys.put("layout/layout_select_paper_type_0", com.velbenia.home.R.layout.layout_select_paper_type);
    }
  }
}
