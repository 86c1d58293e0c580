/*
 * Maps this module's layout resource ids to the matching ViewDataBinding classes and answers the
 * reverse lookups that Android data binding asks of a mapper. A getDataBinder call first turns the
 * R.layout id into a small local number through INTERNAL_LAYOUT_ID_LOOKUP, then checks that the
 * root view carries the expected "layout/<name>_0" tag before building the binding. getLayoutId
 * goes the other way, from tag to R.layout id, through InnerLayoutIdLookup, and
 * convertBrIdToString turns a numeric binding id into its property name through InnerBrLookup. The
 * tables are filled once in static initializers and only read afterwards.
 */
package com.dalvedor.miaisearch;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalvedor.miaisearch.databinding.ActivityLeadBindingImpl;
import com.dalvedor.miaisearch.databinding.AitoolFragmentListBindingImpl;
import com.dalvedor.miaisearch.databinding.BaseFragmentListBindingImpl;
import com.dalvedor.miaisearch.databinding.BaseItemRecyclerBindingImpl;
import com.dalvedor.miaisearch.databinding.DialogAlterBindingImpl;
import com.dalvedor.miaisearch.databinding.DialogBaseLayoutBindingImpl;
import com.dalvedor.miaisearch.databinding.DialogBottomToolBindingImpl;
import com.dalvedor.miaisearch.databinding.DialogClearLayoutBindingImpl;
import com.dalvedor.miaisearch.databinding.DialogLoadingBindingImpl;
import com.dalvedor.miaisearch.databinding.DialogNetworkLayoutBindingImpl;
import com.dalvedor.miaisearch.databinding.DialogShareBindingImpl;
import com.dalvedor.miaisearch.databinding.FragmentAiShowBindingImpl;
import com.dalvedor.miaisearch.databinding.FragmentAiToolBindingImpl;
import com.dalvedor.miaisearch.databinding.FragmentExHomeBindingImpl;
import com.dalvedor.miaisearch.databinding.FragmentHomeAiSearchBindingImpl;
import com.dalvedor.miaisearch.databinding.FragmentHomePageBindingImpl;
import com.dalvedor.miaisearch.databinding.FragmentMineBindingImpl;
import com.dalvedor.miaisearch.databinding.FragmentNewHomeBindingImpl;
import com.dalvedor.miaisearch.databinding.FragmentPromptCategoryBindingImpl;
import com.dalvedor.miaisearch.databinding.FragmentPromptCategoryTabBindingImpl;
import com.dalvedor.miaisearch.databinding.FragmentPromptUseBindingImpl;
import com.dalvedor.miaisearch.databinding.FragmentSearchShowBindingImpl;
import com.dalvedor.miaisearch.databinding.FragmentTabHomeBindingImpl;
import com.dalvedor.miaisearch.databinding.FragmentTestBindingImpl;
import com.dalvedor.miaisearch.databinding.FragmentVipBindingImpl;
import com.dalvedor.miaisearch.databinding.FragmnetEmptyBindingImpl;
import com.dalvedor.miaisearch.databinding.HistoryFragmentListBindingImpl;
import com.dalvedor.miaisearch.databinding.ItemAitoolBindingImpl;
import com.dalvedor.miaisearch.databinding.ItemCategoryTabBindingImpl;
import com.dalvedor.miaisearch.databinding.ItemGoodBindingImpl;
import com.dalvedor.miaisearch.databinding.ItemHistoryBindingImpl;
import com.dalvedor.miaisearch.databinding.ItemPromptBindingImpl;
import com.dalvedor.miaisearch.databinding.ItemPromptCategoryBindingImpl;
import com.dalvedor.miaisearch.databinding.ItemPromptSetBindingImpl;
import com.dalvedor.miaisearch.databinding.ItemSearchBindingImpl;
import com.dalvedor.miaisearch.databinding.ItemSearchDeBindingImpl;
import com.dalvedor.miaisearch.databinding.ItemToolSearchBindingImpl;
import com.dalvedor.miaisearch.databinding.MineItemBindingImpl;
import com.dalvedor.miaisearch.databinding.SearchFragmentListBindingImpl;
import com.dalvedor.miaisearch.databinding.SearchdeFragmentListBindingImpl;
import com.dalvedor.miaisearch.databinding.ToolsearchFragmentListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state, so any number of instances behave the same; every lookup reads the
 * static tables below.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local layout numbers run from 1 to 41 with no gaps. 0 is left free on purpose because
   * SparseIntArray.get returns 0 for a missing key, so 0 can only mean "not one of this module's
   * layouts".
   */
  private static final int LAYOUT_ACTIVITYLEAD = 1;

  private static final int LAYOUT_AITOOLFRAGMENTLIST = 2;

  private static final int LAYOUT_BASEFRAGMENTLIST = 3;

  private static final int LAYOUT_BASEITEMRECYCLER = 4;

  private static final int LAYOUT_DIALOGALTER = 5;

  private static final int LAYOUT_DIALOGBASELAYOUT = 6;

  private static final int LAYOUT_DIALOGBOTTOMTOOL = 7;

  private static final int LAYOUT_DIALOGCLEARLAYOUT = 8;

  private static final int LAYOUT_DIALOGLOADING = 9;

  private static final int LAYOUT_DIALOGNETWORKLAYOUT = 10;

  private static final int LAYOUT_DIALOGSHARE = 11;

  private static final int LAYOUT_FRAGMENTAISHOW = 12;

  private static final int LAYOUT_FRAGMENTAITOOL = 13;

  private static final int LAYOUT_FRAGMENTEXHOME = 14;

  private static final int LAYOUT_FRAGMENTHOMEAISEARCH = 15;

  private static final int LAYOUT_FRAGMENTHOMEPAGE = 16;

  private static final int LAYOUT_FRAGMENTMINE = 17;

  private static final int LAYOUT_FRAGMENTNEWHOME = 18;

  private static final int LAYOUT_FRAGMENTPROMPTCATEGORY = 19;

  private static final int LAYOUT_FRAGMENTPROMPTCATEGORYTAB = 20;

  private static final int LAYOUT_FRAGMENTPROMPTUSE = 21;

  private static final int LAYOUT_FRAGMENTSEARCHSHOW = 22;

  private static final int LAYOUT_FRAGMENTTABHOME = 23;

  private static final int LAYOUT_FRAGMENTTEST = 24;

  private static final int LAYOUT_FRAGMENTVIP = 25;

  private static final int LAYOUT_FRAGMNETEMPTY = 26;

  private static final int LAYOUT_HISTORYFRAGMENTLIST = 27;

  private static final int LAYOUT_ITEMAITOOL = 28;

  private static final int LAYOUT_ITEMCATEGORYTAB = 29;

  private static final int LAYOUT_ITEMGOOD = 30;

  private static final int LAYOUT_ITEMHISTORY = 31;

  private static final int LAYOUT_ITEMPROMPT = 32;

  private static final int LAYOUT_ITEMPROMPTCATEGORY = 33;

  private static final int LAYOUT_ITEMPROMPTSET = 34;

  private static final int LAYOUT_ITEMSEARCH = 35;

  private static final int LAYOUT_ITEMSEARCHDE = 36;

  private static final int LAYOUT_ITEMTOOLSEARCH = 37;

  /**
   * mine_item is the one layout whose binding is built from a View array, so it is also the one
   * layout the View[] overload of getDataBinder can return.
   */
  private static final int LAYOUT_MINEITEM = 38;

  private static final int LAYOUT_SEARCHFRAGMENTLIST = 39;

  private static final int LAYOUT_SEARCHDEFRAGMENTLIST = 40;

  /**
   * 41 is the highest local number, and the capacity passed to INTERNAL_LAYOUT_ID_LOOKUP below
   * matches it.
   */
  private static final int LAYOUT_TOOLSEARCHFRAGMENTLIST = 41;

  /**
   * Keys are R.layout resource ids and values are the local numbers above. Both getDataBinder
   * overloads read it, and it is public, so any code in the process can also read or change it.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(41);

  static {
    // Each put links one R.layout id to its local constant. Adding a layout takes four matching
    // edits: a constant here, a put here, a switch case in getDataBinder, and a tag entry in
    // InnerLayoutIdLookup. Without the put, getDataBinder returns null even when the case exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvedor.miaisearch.R.layout.activity_lead, LAYOUT_ACTIVITYLEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvedor.miaisearch.R.layout.aitool_fragment_list, LAYOUT_AITOOLFRAGMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvedor.miaisearch.R.layout.base_fragment_list, LAYOUT_BASEFRAGMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvedor.miaisearch.R.layout.base_item_recycler, LAYOUT_BASEITEMRECYCLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvedor.miaisearch.R.layout.dialog_alter, LAYOUT_DIALOGALTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvedor.miaisearch.R.layout.dialog_base_layout, LAYOUT_DIALOGBASELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvedor.miaisearch.R.layout.dialog_bottom_tool, LAYOUT_DIALOGBOTTOMTOOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvedor.miaisearch.R.layout.dialog_clear_layout, LAYOUT_DIALOGCLEARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvedor.miaisearch.R.layout.dialog_loading, LAYOUT_DIALOGLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvedor.miaisearch.R.layout.dialog_network_layout, LAYOUT_DIALOGNETWORKLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvedor.miaisearch.R.layout.dialog_share, LAYOUT_DIALOGSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvedor.miaisearch.R.layout.fragment_ai_show, LAYOUT_FRAGMENTAISHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvedor.miaisearch.R.layout.fragment_ai_tool, LAYOUT_FRAGMENTAITOOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvedor.miaisearch.R.layout.fragment_ex_home, LAYOUT_FRAGMENTEXHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvedor.miaisearch.R.layout.fragment_home_ai_search, LAYOUT_FRAGMENTHOMEAISEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvedor.miaisearch.R.layout.fragment_home_page, LAYOUT_FRAGMENTHOMEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvedor.miaisearch.R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvedor.miaisearch.R.layout.fragment_new_home, LAYOUT_FRAGMENTNEWHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvedor.miaisearch.R.layout.fragment_prompt_category, LAYOUT_FRAGMENTPROMPTCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvedor.miaisearch.R.layout.fragment_prompt_category_tab, LAYOUT_FRAGMENTPROMPTCATEGORYTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvedor.miaisearch.R.layout.fragment_prompt_use, LAYOUT_FRAGMENTPROMPTUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvedor.miaisearch.R.layout.fragment_search_show, LAYOUT_FRAGMENTSEARCHSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvedor.miaisearch.R.layout.fragment_tab_home, LAYOUT_FRAGMENTTABHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvedor.miaisearch.R.layout.fragment_test, LAYOUT_FRAGMENTTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvedor.miaisearch.R.layout.fragment_vip, LAYOUT_FRAGMENTVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvedor.miaisearch.R.layout.fragmnet_empty, LAYOUT_FRAGMNETEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvedor.miaisearch.R.layout.history_fragment_list, LAYOUT_HISTORYFRAGMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvedor.miaisearch.R.layout.item_aitool, LAYOUT_ITEMAITOOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvedor.miaisearch.R.layout.item_category_tab, LAYOUT_ITEMCATEGORYTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvedor.miaisearch.R.layout.item_good, LAYOUT_ITEMGOOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvedor.miaisearch.R.layout.item_history, LAYOUT_ITEMHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvedor.miaisearch.R.layout.item_prompt, LAYOUT_ITEMPROMPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvedor.miaisearch.R.layout.item_prompt_category, LAYOUT_ITEMPROMPTCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvedor.miaisearch.R.layout.item_prompt_set, LAYOUT_ITEMPROMPTSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvedor.miaisearch.R.layout.item_search, LAYOUT_ITEMSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvedor.miaisearch.R.layout.item_search_de, LAYOUT_ITEMSEARCHDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvedor.miaisearch.R.layout.item_tool_search, LAYOUT_ITEMTOOLSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvedor.miaisearch.R.layout.mine_item, LAYOUT_MINEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvedor.miaisearch.R.layout.search_fragment_list, LAYOUT_SEARCHFRAGMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvedor.miaisearch.R.layout.searchde_fragment_list, LAYOUT_SEARCHDEFRAGMENTLIST);
    // After this block the array holds 41 entries, one for each constant, so every case of the
    // switch below can be reached.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvedor.miaisearch.R.layout.toolsearch_fragment_list, LAYOUT_TOOLSEARCHFRAGMENTLIST);
  }

  /**
   * Builds the binding for a single root view. The result is a new binding instance on every call,
   * null for a layout id this mapper does not own, or an exception when the view's tag is missing
   * or wrong.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For an unknown id the result is 0, and the check on the next line turns that into the null
    // return at the end. For R.layout.item_good the result is 30.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive local numbers are handled, so an id from another module skips the tag check
    // and falls through to the final null return.
    if(localizedLayoutId > 0) {
      // Only the given root view's tag is read. It must be the string written into the layout's
      // root for binding to work.
      final Object tag = view.getTag();
      // A known layout with an untagged root view is treated as a hard error and never as an
      // unknown layout, so callers see an exception instead of null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with the one exact string for its layout. Worked example: a
      // view inflated from item_good maps to 30, the case LAYOUT_ITEMGOOD expects
      // "layout/item_good_0", and on a match a new ItemGoodBindingImpl is created from the
      // component and view.
      switch(localizedLayoutId) {
        // All 41 cases follow the same pattern: equals is called on the string literal, so the
        // Object tag is compared by value, and any non-matching tag, including a non-String one,
        // falls through to the throw.
        case  LAYOUT_ACTIVITYLEAD: {
          if ("layout/activity_lead_0".equals(tag)) {
            return new ActivityLeadBindingImpl(component, view);
          }
          // The message includes the tag that was received. This helps when a view from one layout
          // is passed with another layout's id.
          throw new IllegalArgumentException("The tag for activity_lead is invalid. Received: " + tag);
        }
        case  LAYOUT_AITOOLFRAGMENTLIST: {
          if ("layout/aitool_fragment_list_0".equals(tag)) {
            return new AitoolFragmentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for aitool_fragment_list is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEFRAGMENTLIST: {
          if ("layout/base_fragment_list_0".equals(tag)) {
            return new BaseFragmentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_fragment_list is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEITEMRECYCLER: {
          if ("layout/base_item_recycler_0".equals(tag)) {
            return new BaseItemRecyclerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_item_recycler is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGALTER: {
          if ("layout/dialog_alter_0".equals(tag)) {
            return new DialogAlterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_alter is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBASELAYOUT: {
          if ("layout/dialog_base_layout_0".equals(tag)) {
            return new DialogBaseLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_base_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBOTTOMTOOL: {
          if ("layout/dialog_bottom_tool_0".equals(tag)) {
            return new DialogBottomToolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_tool is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCLEARLAYOUT: {
          if ("layout/dialog_clear_layout_0".equals(tag)) {
            return new DialogClearLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_clear_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOADING: {
          if ("layout/dialog_loading_0".equals(tag)) {
            return new DialogLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNETWORKLAYOUT: {
          if ("layout/dialog_network_layout_0".equals(tag)) {
            return new DialogNetworkLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_network_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSHARE: {
          if ("layout/dialog_share_0".equals(tag)) {
            return new DialogShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_share is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAISHOW: {
          if ("layout/fragment_ai_show_0".equals(tag)) {
            return new FragmentAiShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ai_show is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAITOOL: {
          if ("layout/fragment_ai_tool_0".equals(tag)) {
            return new FragmentAiToolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ai_tool is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEXHOME: {
          if ("layout/fragment_ex_home_0".equals(tag)) {
            return new FragmentExHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ex_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEAISEARCH: {
          if ("layout/fragment_home_ai_search_0".equals(tag)) {
            return new FragmentHomeAiSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_ai_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEPAGE: {
          if ("layout/fragment_home_page_0".equals(tag)) {
            return new FragmentHomePageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWHOME: {
          if ("layout/fragment_new_home_0".equals(tag)) {
            return new FragmentNewHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROMPTCATEGORY: {
          if ("layout/fragment_prompt_category_0".equals(tag)) {
            return new FragmentPromptCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_prompt_category is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROMPTCATEGORYTAB: {
          if ("layout/fragment_prompt_category_tab_0".equals(tag)) {
            return new FragmentPromptCategoryTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_prompt_category_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROMPTUSE: {
          if ("layout/fragment_prompt_use_0".equals(tag)) {
            return new FragmentPromptUseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_prompt_use is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHSHOW: {
          if ("layout/fragment_search_show_0".equals(tag)) {
            return new FragmentSearchShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_show is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTABHOME: {
          if ("layout/fragment_tab_home_0".equals(tag)) {
            return new FragmentTabHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTEST: {
          if ("layout/fragment_test_0".equals(tag)) {
            return new FragmentTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_test is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIP: {
          if ("layout/fragment_vip_0".equals(tag)) {
            return new FragmentVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMNETEMPTY: {
          if ("layout/fragmnet_empty_0".equals(tag)) {
            return new FragmnetEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragmnet_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_HISTORYFRAGMENTLIST: {
          if ("layout/history_fragment_list_0".equals(tag)) {
            return new HistoryFragmentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for history_fragment_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAITOOL: {
          if ("layout/item_aitool_0".equals(tag)) {
            return new ItemAitoolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_aitool is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCATEGORYTAB: {
          if ("layout/item_category_tab_0".equals(tag)) {
            return new ItemCategoryTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_category_tab is invalid. Received: " + tag);
        }
        // With LAYOUT_ITEMGOOD as 30, this case is reached when the lookup above returned 30,
        // which happens only for R.layout.item_good.
        case  LAYOUT_ITEMGOOD: {
          if ("layout/item_good_0".equals(tag)) {
            return new ItemGoodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_good is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHISTORY: {
          if ("layout/item_history_0".equals(tag)) {
            return new ItemHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROMPT: {
          if ("layout/item_prompt_0".equals(tag)) {
            return new ItemPromptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_prompt is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROMPTCATEGORY: {
          if ("layout/item_prompt_category_0".equals(tag)) {
            return new ItemPromptCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_prompt_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROMPTSET: {
          if ("layout/item_prompt_set_0".equals(tag)) {
            return new ItemPromptSetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_prompt_set is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCH: {
          if ("layout/item_search_0".equals(tag)) {
            return new ItemSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHDE: {
          if ("layout/item_search_de_0".equals(tag)) {
            return new ItemSearchDeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_de is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTOOLSEARCH: {
          if ("layout/item_tool_search_0".equals(tag)) {
            return new ItemToolSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tool_search is invalid. Received: " + tag);
        }
        // mine_item's binding constructor takes a View array, so the single view is wrapped in a
        // one-element array. This keeps both overloads on the same constructor.
        case  LAYOUT_MINEITEM: {
          if ("layout/mine_item_0".equals(tag)) {
            // The new array holds only this view, so the binding sees exactly one root here. The
            // View[] overload passes the caller's full array instead.
            return new MineItemBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for mine_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHFRAGMENTLIST: {
          if ("layout/search_fragment_list_0".equals(tag)) {
            return new SearchFragmentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_fragment_list is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHDEFRAGMENTLIST: {
          if ("layout/searchde_fragment_list_0".equals(tag)) {
            return new SearchdeFragmentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for searchde_fragment_list is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLSEARCHFRAGMENTLIST: {
          if ("layout/toolsearch_fragment_list_0".equals(tag)) {
            return new ToolsearchFragmentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolsearch_fragment_list is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0. Any positive local number either returns a binding or
    // throws inside the switch.
    return null;
  }

  /**
   * Handles layouts whose binding spans several root views. The tag is read only from the first
   * view, and mine_item is the only layout handled here.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same table as the single-view overload, so the local numbers mean the same thing in
    // both.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag decides the match. Tags on later views in the array are not
      // checked here.
      final Object tag = views[0].getTag();
      // This check runs before the switch. So a known layout other than mine_item throws here if
      // its first view is untagged, even though a tagged one would only get null back.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Any local number other than LAYOUT_MINEITEM has no case here and falls through to the null
      // return after the switch.
      switch(localizedLayoutId) {
        case  LAYOUT_MINEITEM: {
          if ("layout/mine_item_0".equals(tag)) {
            // The caller's array is handed to the constructor as it is. This method makes no copy.
            return new MineItemBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for mine_item is invalid. Received: " + tag);
        }
      }
    }
    // Also reached for known single-root layouts, so a null from this overload does not mean the
    // layout id is foreign.
    return null;
  }

  /**
   * Reverse lookup from a root tag string to an R.layout id. For example, "layout/item_good_0"
   * yields R.layout.item_good.
   */
  @Override
  public final int getLayoutId(String tag) {
    // A null tag returns 0 at once rather than being used as a map key.
    if (tag == null) {
      return 0;
    }
    // HashMap lookup by exact string. An unknown tag, or a tag that differs only in case or suffix
    // (for example "layout/item_good_1"), gives null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing entry becomes 0, the same value returned for a null tag, so callers cannot tell
    // the two apart.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a numeric binding-property id into its name. For example, 17 gives "onItemClickListener"
   * and 0 gives "_all".
   */
  @Override
  public final String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id outside 0 to 24, and that null is returned unchanged.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of the modules and libraries this one depends on, so layouts defined there
   * can also be resolved.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The capacity of 13 matches the 13 add calls below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(13);
    // The first entry is the data binding library's own base-adapter mapper. The others follow in
    // a fixed order.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Each call creates fresh mapper instances instead of sharing cached ones, so two calls return
    // lists with different objects.
    result.add(new com.welsalia.base.DataBinderMapperImpl());
    result.add(new com.welsalia.common.DataBinderMapperImpl());
    result.add(new com.welsalia.huifualipay.DataBinderMapperImpl());
    result.add(new com.welsalia.huifuwepay.DataBinderMapperImpl());
    result.add(new com.welsalia.qqlogin.DataBinderMapperImpl());
    result.add(new com.welsalia.statistics.DataBinderMapperImpl());
    result.add(new com.welsalia.topon.DataBinderMapperImpl());
    result.add(new com.welsalia.wechatloginpay.DataBinderMapperImpl());
    result.add(new com.rainy.base.ahzy.DataBinderMapperImpl());
    result.add(new com.rainy.dialog.DataBinderMapperImpl());
    result.add(new com.rainy.mvvm.databinding.DataBinderMapperImpl());
    result.add(new com.rainy.ui_view.DataBinderMapperImpl());
    // The returned list is a new ArrayList, so a caller can change it without touching any state
    // of this mapper.
    return result;
  }

  /**
   * Static holder for the property-id-to-name table. It is filled when the class is first used,
   * and only convertBrIdToString reads it here.
   */
  public static final class InnerBrLookup {
    /**
     * The capacity of 25 matches the keys 0 to 24 put below.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(25);

    static {
      // Key 0 is "_all". The other keys follow in alphabetical order of their names, as the
      // sequence from "checked" to "viewModel" shows, and each key is one more than the one before
      // it.
      sKeys.put(0, "_all");
      sKeys.put(1, "checked");
      sKeys.put(2, "descColor");
      sKeys.put(3, "detail");
      sKeys.put(4, "goneImage");
      sKeys.put(5, "goneRight");
      sKeys.put(6, "icon");
      sKeys.put(7, "imgRs");
      sKeys.put(8, "isGone");
      sKeys.put(9, "lineColor");
      sKeys.put(10, "listType");
      sKeys.put(11, "loadMoreState");
      sKeys.put(12, "onClickBack");
      sKeys.put(13, "onClickCancel");
      sKeys.put(14, "onClickClose");
      sKeys.put(15, "onClickConfirm");
      sKeys.put(16, "onClickJump");
      sKeys.put(17, "onItemClickListener");
      sKeys.put(18, "page");
      sKeys.put(19, "position");
      sKeys.put(20, "select");
      sKeys.put(21, "title");
      sKeys.put(22, "titleColor");
      sKeys.put(23, "url");
      sKeys.put(24, "viewModel");
    }
  }

  /**
   * Static holder for the tag-to-layout table that getLayoutId reads. It is kept apart from
   * INTERNAL_LAYOUT_ID_LOOKUP because that table goes from layout id to local number, not from tag
   * to layout id.
   */
  public static final class InnerLayoutIdLookup {
    /**
     * 41 entries, one for each layout constant in the outer class. Each key here must equal,
     * character for character, the string its getDataBinder case checks.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(41);

    static {
      // Each key is "layout/" plus the layout name plus "_0". The value is that layout's R.layout
      // id, which INTERNAL_LAYOUT_ID_LOOKUP in turn maps to a local number.
      sKeys.put("layout/activity_lead_0", com.dalvedor.miaisearch.R.layout.activity_lead);
      sKeys.put("layout/aitool_fragment_list_0", com.dalvedor.miaisearch.R.layout.aitool_fragment_list);
      sKeys.put("layout/base_fragment_list_0", com.dalvedor.miaisearch.R.layout.base_fragment_list);
      sKeys.put("layout/base_item_recycler_0", com.dalvedor.miaisearch.R.layout.base_item_recycler);
      sKeys.put("layout/dialog_alter_0", com.dalvedor.miaisearch.R.layout.dialog_alter);
      sKeys.put("layout/dialog_base_layout_0", com.dalvedor.miaisearch.R.layout.dialog_base_layout);
      sKeys.put("layout/dialog_bottom_tool_0", com.dalvedor.miaisearch.R.layout.dialog_bottom_tool);
      sKeys.put("layout/dialog_clear_layout_0", com.dalvedor.miaisearch.R.layout.dialog_clear_layout);
      sKeys.put("layout/dialog_loading_0", com.dalvedor.miaisearch.R.layout.dialog_loading);
      sKeys.put("layout/dialog_network_layout_0", com.dalvedor.miaisearch.R.layout.dialog_network_layout);
      sKeys.put("layout/dialog_share_0", com.dalvedor.miaisearch.R.layout.dialog_share);
      sKeys.put("layout/fragment_ai_show_0", com.dalvedor.miaisearch.R.layout.fragment_ai_show);
      sKeys.put("layout/fragment_ai_tool_0", com.dalvedor.miaisearch.R.layout.fragment_ai_tool);
      sKeys.put("layout/fragment_ex_home_0", com.dalvedor.miaisearch.R.layout.fragment_ex_home);
      sKeys.put("layout/fragment_home_ai_search_0", com.dalvedor.miaisearch.R.layout.fragment_home_ai_search);
      sKeys.put("layout/fragment_home_page_0", com.dalvedor.miaisearch.R.layout.fragment_home_page);
      sKeys.put("layout/fragment_mine_0", com.dalvedor.miaisearch.R.layout.fragment_mine);
      sKeys.put("layout/fragment_new_home_0", com.dalvedor.miaisearch.R.layout.fragment_new_home);
      sKeys.put("layout/fragment_prompt_category_0", com.dalvedor.miaisearch.R.layout.fragment_prompt_category);
      sKeys.put("layout/fragment_prompt_category_tab_0", com.dalvedor.miaisearch.R.layout.fragment_prompt_category_tab);
      sKeys.put("layout/fragment_prompt_use_0", com.dalvedor.miaisearch.R.layout.fragment_prompt_use);
      sKeys.put("layout/fragment_search_show_0", com.dalvedor.miaisearch.R.layout.fragment_search_show);
      sKeys.put("layout/fragment_tab_home_0", com.dalvedor.miaisearch.R.layout.fragment_tab_home);
      sKeys.put("layout/fragment_test_0", com.dalvedor.miaisearch.R.layout.fragment_test);
      sKeys.put("layout/fragment_vip_0", com.dalvedor.miaisearch.R.layout.fragment_vip);
      sKeys.put("layout/fragmnet_empty_0", com.dalvedor.miaisearch.R.layout.fragmnet_empty);
      sKeys.put("layout/history_fragment_list_0", com.dalvedor.miaisearch.R.layout.history_fragment_list);
      sKeys.put("layout/item_aitool_0", com.dalvedor.miaisearch.R.layout.item_aitool);
      sKeys.put("layout/item_category_tab_0", com.dalvedor.miaisearch.R.layout.item_category_tab);
      sKeys.put("layout/item_good_0", com.dalvedor.miaisearch.R.layout.item_good);
      sKeys.put("layout/item_history_0", com.dalvedor.miaisearch.R.layout.item_history);
      sKeys.put("layout/item_prompt_0", com.dalvedor.miaisearch.R.layout.item_prompt);
      sKeys.put("layout/item_prompt_category_0", com.dalvedor.miaisearch.R.layout.item_prompt_category);
      sKeys.put("layout/item_prompt_set_0", com.dalvedor.miaisearch.R.layout.item_prompt_set);
      sKeys.put("layout/item_search_0", com.dalvedor.miaisearch.R.layout.item_search);
      sKeys.put("layout/item_search_de_0", com.dalvedor.miaisearch.R.layout.item_search_de);
      sKeys.put("layout/item_tool_search_0", com.dalvedor.miaisearch.R.layout.item_tool_search);
      // getLayoutId also returns mine_item's id from this entry, even though its binding is built
      // through the View[] constructor.
      sKeys.put("layout/mine_item_0", com.dalvedor.miaisearch.R.layout.mine_item);
      sKeys.put("layout/search_fragment_list_0", com.dalvedor.miaisearch.R.layout.search_fragment_list);
      sKeys.put("layout/searchde_fragment_list_0", com.dalvedor.miaisearch.R.layout.searchde_fragment_list);
      sKeys.put("layout/toolsearch_fragment_list_0", com.dalvedor.miaisearch.R.layout.toolsearch_fragment_list);
    }
  }
}
