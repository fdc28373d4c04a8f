/*
 * Turns Android layout resource ids and view tags into concrete data binding objects for 59
 * layouts, and maps binding property ids and layout tag strings back to names and ids. A layout id
 * is first translated through INTERNAL_LAYOUT_ID_LOOKUP into a dense local number from 1 to 59.
 * getDataBinder then checks the root view's tag and hands off to one of two switch methods, chosen
 * by splitting the local numbers into blocks of 50. InnerLayoutIdLookup holds the reverse
 * direction, from tag string to layout id, and InnerBrLookup turns numeric property ids into their
 * names. The constants, the static lookup, the switch cases and the tag strings have to agree with
 * one another, because each layout is listed once in each of them.
 */
package com.renravex.ehome;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renravex.ehome.databinding.ActivityAddCodeBindingImpl;
import com.renravex.ehome.databinding.ActivityAddPayNumberBindingImpl;
import com.renravex.ehome.databinding.ActivityAssignmentBindingImpl;
import com.renravex.ehome.databinding.ActivityCertificationDetBindingImpl;
import com.renravex.ehome.databinding.ActivityEvaluateBindingImpl;
import com.renravex.ehome.databinding.ActivityIndexListDetBindingImpl;
import com.renravex.ehome.databinding.ActivityMassageBindingImpl;
import com.renravex.ehome.databinding.ActivityMassageDetBindingImpl;
import com.renravex.ehome.databinding.ActivityMyAuthNameBindingImpl;
import com.renravex.ehome.databinding.ActivityMyCommentBindingImpl;
import com.renravex.ehome.databinding.ActivityMyCommentDealBindingImpl;
import com.renravex.ehome.databinding.ActivityOnlineContractBindingImpl;
import com.renravex.ehome.databinding.ActivityOnlineOperationsBindingImpl;
import com.renravex.ehome.databinding.ActivityPublisherToDoEndBindingImpl;
import com.renravex.ehome.databinding.ActivityReceiverEvaluateBindingImpl;
import com.renravex.ehome.databinding.ActivityReceiverToDoEndBindingImpl;
import com.renravex.ehome.databinding.ActivitySellElectricityBindingImpl;
import com.renravex.ehome.databinding.ActivitySettlementToDoOverBindingImpl;
import com.renravex.ehome.databinding.ActivityToPayCostBindingImpl;
import com.renravex.ehome.databinding.ActivityVideoListBindingImpl;
import com.renravex.ehome.databinding.FragmentFssignmentBindingImpl;
import com.renravex.ehome.databinding.FragmentMyMaintenance1BindingImpl;
import com.renravex.ehome.databinding.FragmentMyMaintenance2BindingImpl;
import com.renravex.ehome.databinding.FragmentMyMaintenance3BindingImpl;
import com.renravex.ehome.databinding.FragmentMyMaintenance4BindingImpl;
import com.renravex.ehome.databinding.FragmentMyOrder1BindingImpl;
import com.renravex.ehome.databinding.FragmentMyOrder2BindingImpl;
import com.renravex.ehome.databinding.FragmentMyOrder3BindingImpl;
import com.renravex.ehome.databinding.FragmentMyOrder4BindingImpl;
import com.renravex.ehome.databinding.FragmentMyOrder5BindingImpl;
import com.renravex.ehome.databinding.FragmentMyOrder6BindingImpl;
import com.renravex.ehome.databinding.FragmentMyOrder7BindingImpl;
import com.renravex.ehome.databinding.FragmentOnlineContractBindingImpl;
import com.renravex.ehome.databinding.FragmentOnlineOperationsBindingImpl;
import com.renravex.ehome.databinding.FragmentSellElectricity01BindingImpl;
import com.renravex.ehome.databinding.FragmentSellElectricity02BindingImpl;
import com.renravex.ehome.databinding.FragmentSellElectricity03BindingImpl;
import com.renravex.ehome.databinding.FragmentSellElectricity04BindingImpl;
import com.renravex.ehome.databinding.FragmentTaskBindingImpl;
import com.renravex.ehome.databinding.FragmentTrainKnowledgeassessmentBindingImpl;
import com.renravex.ehome.databinding.ItemAccountManagementBindingImpl;
import com.renravex.ehome.databinding.ItemFssignmentBindingImpl;
import com.renravex.ehome.databinding.ItemFssignmentListBindingImpl;
import com.renravex.ehome.databinding.ItemMassageBindingImpl;
import com.renravex.ehome.databinding.ItemMyAccountDetailsBindingImpl;
import com.renravex.ehome.databinding.ItemMyCommentBindingImpl;
import com.renravex.ehome.databinding.ItemMyorderList1BindingImpl;
import com.renravex.ehome.databinding.ItemMyorderList2BindingImpl;
import com.renravex.ehome.databinding.ItemMyorderList3BindingImpl;
import com.renravex.ehome.databinding.ItemMyorderList4BindingImpl;
import com.renravex.ehome.databinding.ItemMyorderList5BindingImpl;
import com.renravex.ehome.databinding.ItemMyorderList6BindingImpl;
import com.renravex.ehome.databinding.ItemMyorderList7BindingImpl;
import com.renravex.ehome.databinding.ItemOnlineFragmentBindingImpl;
import com.renravex.ehome.databinding.ItemSellFragment3BindingImpl;
import com.renravex.ehome.databinding.ItemSettlementList1BindingImpl;
import com.renravex.ehome.databinding.ItemSettlementListBindingImpl;
import com.renravex.ehome.databinding.ItemUnsettledPaymentBindingImpl;
import com.renravex.ehome.databinding.ItemUnsettledReceivableBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Mapper for this module's own layouts; layouts it does not know yield null or 0 rather than an
 * exception, and collectDependencies names one further mapper from the base adapters library.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 59 with no gaps, in the same order as the layout names.
   * They start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 has to stay free
   * to mean "not one of ours".
   */
  private static final int LAYOUT_ACTIVITYADDCODE = 1;

  private static final int LAYOUT_ACTIVITYADDPAYNUMBER = 2;

  private static final int LAYOUT_ACTIVITYASSIGNMENT = 3;

  private static final int LAYOUT_ACTIVITYCERTIFICATIONDET = 4;

  private static final int LAYOUT_ACTIVITYEVALUATE = 5;

  private static final int LAYOUT_ACTIVITYINDEXLISTDET = 6;

  private static final int LAYOUT_ACTIVITYMASSAGE = 7;

  private static final int LAYOUT_ACTIVITYMASSAGEDET = 8;

  private static final int LAYOUT_ACTIVITYMYAUTHNAME = 9;

  private static final int LAYOUT_ACTIVITYMYCOMMENT = 10;

  private static final int LAYOUT_ACTIVITYMYCOMMENTDEAL = 11;

  private static final int LAYOUT_ACTIVITYONLINECONTRACT = 12;

  private static final int LAYOUT_ACTIVITYONLINEOPERATIONS = 13;

  private static final int LAYOUT_ACTIVITYPUBLISHERTODOEND = 14;

  private static final int LAYOUT_ACTIVITYRECEIVEREVALUATE = 15;

  private static final int LAYOUT_ACTIVITYRECEIVERTODOEND = 16;

  private static final int LAYOUT_ACTIVITYSELLELECTRICITY = 17;

  private static final int LAYOUT_ACTIVITYSETTLEMENTTODOOVER = 18;

  private static final int LAYOUT_ACTIVITYTOPAYCOST = 19;

  private static final int LAYOUT_ACTIVITYVIDEOLIST = 20;

  /**
   * Fragment layouts continue the same sequence, from 21 to 40; renumbering any entry shifts which
   * block in getDataBinder it falls into.
   */
  private static final int LAYOUT_FRAGMENTFSSIGNMENT = 21;

  private static final int LAYOUT_FRAGMENTMYMAINTENANCE1 = 22;

  private static final int LAYOUT_FRAGMENTMYMAINTENANCE2 = 23;

  private static final int LAYOUT_FRAGMENTMYMAINTENANCE3 = 24;

  private static final int LAYOUT_FRAGMENTMYMAINTENANCE4 = 25;

  private static final int LAYOUT_FRAGMENTMYORDER1 = 26;

  private static final int LAYOUT_FRAGMENTMYORDER2 = 27;

  private static final int LAYOUT_FRAGMENTMYORDER3 = 28;

  private static final int LAYOUT_FRAGMENTMYORDER4 = 29;

  private static final int LAYOUT_FRAGMENTMYORDER5 = 30;

  private static final int LAYOUT_FRAGMENTMYORDER6 = 31;

  private static final int LAYOUT_FRAGMENTMYORDER7 = 32;

  private static final int LAYOUT_FRAGMENTONLINECONTRACT = 33;

  private static final int LAYOUT_FRAGMENTONLINEOPERATIONS = 34;

  private static final int LAYOUT_FRAGMENTSELLELECTRICITY01 = 35;

  private static final int LAYOUT_FRAGMENTSELLELECTRICITY02 = 36;

  private static final int LAYOUT_FRAGMENTSELLELECTRICITY03 = 37;

  private static final int LAYOUT_FRAGMENTSELLELECTRICITY04 = 38;

  private static final int LAYOUT_FRAGMENTTASK = 39;

  private static final int LAYOUT_FRAGMENTTRAINKNOWLEDGEASSESSMENT = 40;

  /**
   * Item layouts take numbers 41 to 59, the last group in the sequence.
   */
  private static final int LAYOUT_ITEMACCOUNTMANAGEMENT = 41;

  private static final int LAYOUT_ITEMFSSIGNMENT = 42;

  private static final int LAYOUT_ITEMFSSIGNMENTLIST = 43;

  private static final int LAYOUT_ITEMMASSAGE = 44;

  private static final int LAYOUT_ITEMMYACCOUNTDETAILS = 45;

  private static final int LAYOUT_ITEMMYCOMMENT = 46;

  private static final int LAYOUT_ITEMMYORDERLIST1 = 47;

  private static final int LAYOUT_ITEMMYORDERLIST2 = 48;

  private static final int LAYOUT_ITEMMYORDERLIST3 = 49;

  /**
   * 50 is the highest number the first block handles: (50 - 1) / 50 = 0, so this layout's case
   * must stay in internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ITEMMYORDERLIST4 = 50;

  /**
   * 51 is the first number of the second block: (51 - 1) / 50 = 1, so this case belongs in
   * internalGetViewDataBinding1, and moving it to the other method would make getDataBinder return
   * null for this layout.
   */
  private static final int LAYOUT_ITEMMYORDERLIST5 = 51;

  private static final int LAYOUT_ITEMMYORDERLIST6 = 52;

  private static final int LAYOUT_ITEMMYORDERLIST7 = 53;

  private static final int LAYOUT_ITEMONLINEFRAGMENT = 54;

  private static final int LAYOUT_ITEMSELLFRAGMENT3 = 55;

  /**
   * item_settlement_list takes 56 and item_settlement_list1 takes 57; the two stay separate
   * entries with separate tags and binding classes.
   */
  private static final int LAYOUT_ITEMSETTLEMENTLIST = 56;

  private static final int LAYOUT_ITEMSETTLEMENTLIST1 = 57;

  private static final int LAYOUT_ITEMUNSETTLEDPAYMENT = 58;

  /**
   * 59 is the largest local number, so (59 - 1) / 50 = 1 keeps the whole range inside the two
   * blocks getDataBinder switches over.
   */
  private static final int LAYOUT_ITEMUNSETTLEDRECEIVABLE = 59;

  /**
   * Maps the resource id from R.layout to the local number above; the initial capacity of 59
   * equals the number of puts in the static block, so filling it does not need to grow the arrays.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(59);

  static {
    // Keys are resource ids and values are local numbers; the put order has no effect on lookups,
    // but a repeated resource id would overwrite the earlier value and leave one local number
    // unreachable.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_code, LAYOUT_ACTIVITYADDCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_pay_number, LAYOUT_ACTIVITYADDPAYNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_assignment, LAYOUT_ACTIVITYASSIGNMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_certification_det, LAYOUT_ACTIVITYCERTIFICATIONDET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_evaluate, LAYOUT_ACTIVITYEVALUATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_index_list_det, LAYOUT_ACTIVITYINDEXLISTDET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_massage, LAYOUT_ACTIVITYMASSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_massage_det, LAYOUT_ACTIVITYMASSAGEDET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_auth_name, LAYOUT_ACTIVITYMYAUTHNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_comment, LAYOUT_ACTIVITYMYCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_comment_deal, LAYOUT_ACTIVITYMYCOMMENTDEAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_online_contract, LAYOUT_ACTIVITYONLINECONTRACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_online_operations, LAYOUT_ACTIVITYONLINEOPERATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_publisher_to_do_end, LAYOUT_ACTIVITYPUBLISHERTODOEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_receiver_evaluate, LAYOUT_ACTIVITYRECEIVEREVALUATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_receiver_to_do_end, LAYOUT_ACTIVITYRECEIVERTODOEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sell_electricity, LAYOUT_ACTIVITYSELLELECTRICITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settlement_to_do_over, LAYOUT_ACTIVITYSETTLEMENTTODOOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_to_pay_cost, LAYOUT_ACTIVITYTOPAYCOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_list, LAYOUT_ACTIVITYVIDEOLIST);
    // Fragment entries begin here, continuing the local numbers from 21.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fssignment, LAYOUT_FRAGMENTFSSIGNMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_maintenance1, LAYOUT_FRAGMENTMYMAINTENANCE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_maintenance2, LAYOUT_FRAGMENTMYMAINTENANCE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_maintenance3, LAYOUT_FRAGMENTMYMAINTENANCE3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_maintenance4, LAYOUT_FRAGMENTMYMAINTENANCE4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_order1, LAYOUT_FRAGMENTMYORDER1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_order2, LAYOUT_FRAGMENTMYORDER2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_order3, LAYOUT_FRAGMENTMYORDER3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_order4, LAYOUT_FRAGMENTMYORDER4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_order5, LAYOUT_FRAGMENTMYORDER5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_order6, LAYOUT_FRAGMENTMYORDER6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_order7, LAYOUT_FRAGMENTMYORDER7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_online_contract, LAYOUT_FRAGMENTONLINECONTRACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_online_operations, LAYOUT_FRAGMENTONLINEOPERATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sell_electricity01, LAYOUT_FRAGMENTSELLELECTRICITY01);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sell_electricity02, LAYOUT_FRAGMENTSELLELECTRICITY02);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sell_electricity03, LAYOUT_FRAGMENTSELLELECTRICITY03);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sell_electricity04, LAYOUT_FRAGMENTSELLELECTRICITY04);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_task, LAYOUT_FRAGMENTTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_train_knowledgeassessment, LAYOUT_FRAGMENTTRAINKNOWLEDGEASSESSMENT);
    // Item entries begin here, from local number 41.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_account_management, LAYOUT_ITEMACCOUNTMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fssignment, LAYOUT_ITEMFSSIGNMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fssignment_list, LAYOUT_ITEMFSSIGNMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_massage, LAYOUT_ITEMMASSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_account_details, LAYOUT_ITEMMYACCOUNTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_comment, LAYOUT_ITEMMYCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_myorder_list1, LAYOUT_ITEMMYORDERLIST1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_myorder_list2, LAYOUT_ITEMMYORDERLIST2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_myorder_list3, LAYOUT_ITEMMYORDERLIST3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_myorder_list4, LAYOUT_ITEMMYORDERLIST4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_myorder_list5, LAYOUT_ITEMMYORDERLIST5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_myorder_list6, LAYOUT_ITEMMYORDERLIST6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_myorder_list7, LAYOUT_ITEMMYORDERLIST7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_online_fragment, LAYOUT_ITEMONLINEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sell_fragment3, LAYOUT_ITEMSELLFRAGMENT3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_settlement_list, LAYOUT_ITEMSETTLEMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_settlement_list1, LAYOUT_ITEMSETTLEMENTLIST1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_unsettled_payment, LAYOUT_ITEMUNSETTLEDPAYMENT);
    // Last of 59 puts; a layout added here also needs a constant, a switch case in the right block
    // and a tag entry in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_unsettled_receivable, LAYOUT_ITEMUNSETTLEDRECEIVABLE);
  }

  /**
   * Handles local numbers 1 to 50. For a matching case it compares the view tag with that layout's
   * expected tag string and builds the binding on a match, or throws when the tag differs; a
   * number with no case here falls through to null.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    // Switches on the local number rather than the raw resource id, since the local numbers are
    // compile-time constants that the case labels can use.
    switch(localizedLayoutId) {
      // Example: a view inflated from activity_add_code has resource id
      // R.layout.activity_add_code, which the lookup maps to 1, which lands here.
      case  LAYOUT_ACTIVITYADDCODE: {
        // The string literal's equals is called on the tag, so a tag that is not a String, or a
        // String with a different value, gives false instead of an exception; null tags were
        // already rejected in getDataBinder.
        if ("layout/activity_add_code_0".equals(tag)) {
          // The binding receives the component passed through from getDataBinder together with the
          // root view whose tag was just checked.
          return new ActivityAddCodeBindingImpl(component, view);
        }
        // A tag that does not match means the view was not inflated from the layout the caller
        // named; the message includes the received tag to show which layout it actually came from.
        throw new IllegalArgumentException("The tag for activity_add_code is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDPAYNUMBER: {
        if ("layout/activity_add_pay_number_0".equals(tag)) {
          return new ActivityAddPayNumberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_pay_number is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYASSIGNMENT: {
        if ("layout/activity_assignment_0".equals(tag)) {
          return new ActivityAssignmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_assignment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCERTIFICATIONDET: {
        if ("layout/activity_certification_det_0".equals(tag)) {
          return new ActivityCertificationDetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_certification_det is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEVALUATE: {
        if ("layout/activity_evaluate_0".equals(tag)) {
          return new ActivityEvaluateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_evaluate is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINDEXLISTDET: {
        if ("layout/activity_index_list_det_0".equals(tag)) {
          return new ActivityIndexListDetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_index_list_det is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMASSAGE: {
        if ("layout/activity_massage_0".equals(tag)) {
          return new ActivityMassageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_massage is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMASSAGEDET: {
        if ("layout/activity_massage_det_0".equals(tag)) {
          return new ActivityMassageDetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_massage_det is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYAUTHNAME: {
        if ("layout/activity_my_auth_name_0".equals(tag)) {
          return new ActivityMyAuthNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_auth_name is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYCOMMENT: {
        if ("layout/activity_my_comment_0".equals(tag)) {
          return new ActivityMyCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYCOMMENTDEAL: {
        if ("layout/activity_my_comment_deal_0".equals(tag)) {
          return new ActivityMyCommentDealBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_comment_deal is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYONLINECONTRACT: {
        if ("layout/activity_online_contract_0".equals(tag)) {
          return new ActivityOnlineContractBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_online_contract is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYONLINEOPERATIONS: {
        if ("layout/activity_online_operations_0".equals(tag)) {
          return new ActivityOnlineOperationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_online_operations is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPUBLISHERTODOEND: {
        if ("layout/activity_publisher_to_do_end_0".equals(tag)) {
          return new ActivityPublisherToDoEndBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_publisher_to_do_end is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECEIVEREVALUATE: {
        if ("layout/activity_receiver_evaluate_0".equals(tag)) {
          return new ActivityReceiverEvaluateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_receiver_evaluate is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECEIVERTODOEND: {
        if ("layout/activity_receiver_to_do_end_0".equals(tag)) {
          return new ActivityReceiverToDoEndBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_receiver_to_do_end is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELLELECTRICITY: {
        if ("layout/activity_sell_electricity_0".equals(tag)) {
          return new ActivitySellElectricityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sell_electricity is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTLEMENTTODOOVER: {
        if ("layout/activity_settlement_to_do_over_0".equals(tag)) {
          return new ActivitySettlementToDoOverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_settlement_to_do_over is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTOPAYCOST: {
        if ("layout/activity_to_pay_cost_0".equals(tag)) {
          return new ActivityToPayCostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_to_pay_cost is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIDEOLIST: {
        if ("layout/activity_video_list_0".equals(tag)) {
          return new ActivityVideoListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_list is invalid. Received: " + tag);
      }
      // Fragment layouts start here at local number 21; their cases follow the same
      // compare-then-build pattern as the activity cases above.
      case  LAYOUT_FRAGMENTFSSIGNMENT: {
        if ("layout/fragment_fssignment_0".equals(tag)) {
          return new FragmentFssignmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fssignment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYMAINTENANCE1: {
        if ("layout/fragment_my_maintenance1_0".equals(tag)) {
          return new FragmentMyMaintenance1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_maintenance1 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYMAINTENANCE2: {
        if ("layout/fragment_my_maintenance2_0".equals(tag)) {
          return new FragmentMyMaintenance2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_maintenance2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYMAINTENANCE3: {
        if ("layout/fragment_my_maintenance3_0".equals(tag)) {
          return new FragmentMyMaintenance3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_maintenance3 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYMAINTENANCE4: {
        if ("layout/fragment_my_maintenance4_0".equals(tag)) {
          return new FragmentMyMaintenance4BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_maintenance4 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYORDER1: {
        if ("layout/fragment_my_order1_0".equals(tag)) {
          return new FragmentMyOrder1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_order1 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYORDER2: {
        if ("layout/fragment_my_order2_0".equals(tag)) {
          return new FragmentMyOrder2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_order2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYORDER3: {
        if ("layout/fragment_my_order3_0".equals(tag)) {
          return new FragmentMyOrder3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_order3 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYORDER4: {
        if ("layout/fragment_my_order4_0".equals(tag)) {
          return new FragmentMyOrder4BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_order4 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYORDER5: {
        if ("layout/fragment_my_order5_0".equals(tag)) {
          return new FragmentMyOrder5BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_order5 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYORDER6: {
        if ("layout/fragment_my_order6_0".equals(tag)) {
          return new FragmentMyOrder6BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_order6 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYORDER7: {
        if ("layout/fragment_my_order7_0".equals(tag)) {
          return new FragmentMyOrder7BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_order7 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTONLINECONTRACT: {
        if ("layout/fragment_online_contract_0".equals(tag)) {
          return new FragmentOnlineContractBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_online_contract is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTONLINEOPERATIONS: {
        if ("layout/fragment_online_operations_0".equals(tag)) {
          return new FragmentOnlineOperationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_online_operations is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSELLELECTRICITY01: {
        if ("layout/fragment_sell_electricity01_0".equals(tag)) {
          return new FragmentSellElectricity01BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sell_electricity01 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSELLELECTRICITY02: {
        if ("layout/fragment_sell_electricity02_0".equals(tag)) {
          return new FragmentSellElectricity02BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sell_electricity02 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSELLELECTRICITY03: {
        if ("layout/fragment_sell_electricity03_0".equals(tag)) {
          return new FragmentSellElectricity03BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sell_electricity03 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSELLELECTRICITY04: {
        if ("layout/fragment_sell_electricity04_0".equals(tag)) {
          return new FragmentSellElectricity04BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sell_electricity04 is invalid. Received: " + tag);
      }
      // Example trace: getLayoutId("layout/fragment_task_0") returns R.layout.fragment_task, that
      // id maps to 39, (39 - 1) / 50 = 0 sends it to this method, and a matching tag yields a
      // FragmentTaskBindingImpl.
      case  LAYOUT_FRAGMENTTASK: {
        if ("layout/fragment_task_0".equals(tag)) {
          return new FragmentTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_task is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRAINKNOWLEDGEASSESSMENT: {
        if ("layout/fragment_train_knowledgeassessment_0".equals(tag)) {
          return new FragmentTrainKnowledgeassessmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_train_knowledgeassessment is invalid. Received: " + tag);
      }
      // Item layouts start here at local number 41 and continue into the second method after 50.
      case  LAYOUT_ITEMACCOUNTMANAGEMENT: {
        if ("layout/item_account_management_0".equals(tag)) {
          return new ItemAccountManagementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_account_management is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFSSIGNMENT: {
        if ("layout/item_fssignment_0".equals(tag)) {
          return new ItemFssignmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fssignment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFSSIGNMENTLIST: {
        if ("layout/item_fssignment_list_0".equals(tag)) {
          return new ItemFssignmentListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fssignment_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMASSAGE: {
        if ("layout/item_massage_0".equals(tag)) {
          return new ItemMassageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_massage is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYACCOUNTDETAILS: {
        if ("layout/item_my_account_details_0".equals(tag)) {
          return new ItemMyAccountDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_account_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYCOMMENT: {
        if ("layout/item_my_comment_0".equals(tag)) {
          return new ItemMyCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYORDERLIST1: {
        if ("layout/item_myorder_list1_0".equals(tag)) {
          return new ItemMyorderList1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_myorder_list1 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYORDERLIST2: {
        if ("layout/item_myorder_list2_0".equals(tag)) {
          return new ItemMyorderList2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_myorder_list2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYORDERLIST3: {
        if ("layout/item_myorder_list3_0".equals(tag)) {
          return new ItemMyorderList3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_myorder_list3 is invalid. Received: " + tag);
      }
      // Last case of this block, number 50; item_myorder_list5 to 7 continue in
      // internalGetViewDataBinding1.
      case  LAYOUT_ITEMMYORDERLIST4: {
        if ("layout/item_myorder_list4_0".equals(tag)) {
          return new ItemMyorderList4BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_myorder_list4 is invalid. Received: " + tag);
      }
    }
    // Reached when the local number has no case in this block, for example a number from 51 to 59
    // passed in directly; getDataBinder never routes those here.
    return null;
  }

  /**
   * Handles local numbers 51 to 59 in the same way as internalGetViewDataBinding0: match the tag
   * string, build the binding, or throw on a wrong tag.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    // Cases here must carry numbers whose (n - 1) / 50 equals 1; a number below 51 would never be
    // routed to this switch.
    switch(localizedLayoutId) {
      // Example: item_myorder_list5 maps to 51, (51 - 1) / 50 = 1, so getDataBinder calls this
      // method and this case checks the tag.
      case  LAYOUT_ITEMMYORDERLIST5: {
        if ("layout/item_myorder_list5_0".equals(tag)) {
          return new ItemMyorderList5BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_myorder_list5 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYORDERLIST6: {
        if ("layout/item_myorder_list6_0".equals(tag)) {
          return new ItemMyorderList6BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_myorder_list6 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYORDERLIST7: {
        if ("layout/item_myorder_list7_0".equals(tag)) {
          return new ItemMyorderList7BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_myorder_list7 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMONLINEFRAGMENT: {
        if ("layout/item_online_fragment_0".equals(tag)) {
          return new ItemOnlineFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_online_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSELLFRAGMENT3: {
        if ("layout/item_sell_fragment3_0".equals(tag)) {
          return new ItemSellFragment3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sell_fragment3 is invalid. Received: " + tag);
      }
      // item_settlement_list (56) and item_settlement_list1 (57) have separate cases with separate
      // tag strings, so a view from one layout is rejected when the other is named.
      case  LAYOUT_ITEMSETTLEMENTLIST: {
        if ("layout/item_settlement_list_0".equals(tag)) {
          return new ItemSettlementListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_settlement_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSETTLEMENTLIST1: {
        if ("layout/item_settlement_list1_0".equals(tag)) {
          return new ItemSettlementList1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_settlement_list1 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUNSETTLEDPAYMENT: {
        if ("layout/item_unsettled_payment_0".equals(tag)) {
          return new ItemUnsettledPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_unsettled_payment is invalid. Received: " + tag);
      }
      // Highest local number, 59; adding a layout numbered 60 to 100 would also belong in this
      // block by the same division, while 101 and up would need a third method and a third case in
      // getDataBinder.
      case  LAYOUT_ITEMUNSETTLEDRECEIVABLE: {
        if ("layout/item_unsettled_receivable_0".equals(tag)) {
          return new ItemUnsettledReceivableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_unsettled_receivable is invalid. Received: " + tag);
      }
    }
    // A number from 1 to 50 falls through to this null, since this switch holds only the second
    // block.
    return null;
  }

  /**
   * Entry point for a single root view: layouts outside the lookup return null, and a known layout
   * with a missing or wrong tag throws instead of returning null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a resource id that was never put, which is why no local
    // number uses 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only known layouts proceed, so a view from an unknown layout is not asked for its tag and
    // causes no exception here.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed down, so both switch methods compare the same value.
      final Object tag = view.getTag();
      // A null tag is rejected with a RuntimeException before any block is chosen; the tag
      // comparisons further down therefore never see null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Splits local numbers into blocks of 50: 1 gives 0 / 50 = 0, 50 gives 49 / 50 = 0, 51 gives
      // 50 / 50 = 1, and 59 gives 58 / 50 = 1. Subtracting 1 first keeps 50 in block 0 rather than
      // starting block 1.
      switch((localizedLayoutId - 1) / 50) {
        case 0: {
          // Block 0 covers local numbers 1 to 50.
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Block 1 covers local numbers 51 to 59.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Returned for layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP, which lets a caller try
    // another mapper for that layout.
    return null;
  }

  /**
   * Overload for a layout given as several root views; in this class it returns null in every path
   * that does not throw.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null before the lookup, so views[0] below is never read from an
    // empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view overload, where 0 means the layout is not in this
    // mapper.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and only for layouts this mapper knows; a null tag
      // there throws the same RuntimeException as the single-view overload.
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // After the tag check no binding is built, so the result is null for known and unknown layouts
    // alike.
    return null;
  }

  /**
   * Turns a tag string of the form checked in the switches back into its R.layout resource id,
   * using InnerLayoutIdLookup; it returns 0 when nothing matches.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 straight away, without touching InnerLayoutIdLookup, so that nested
    // class is not initialized by a null lookup.
    if (tag == null) {
      return 0;
    }
    // First use of InnerLayoutIdLookup runs its static block, so the 59-entry map is built on
    // demand and not when this mapper is created.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives a null Integer, which is mapped to 0 before unboxing; unboxing null
    // directly would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the property name for a numeric binding property id; the names are listed in
   * InnerBrLookup under ids 0 to 75.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id outside 0 to 75, so callers receive null rather than
    // an exception for unknown ids.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers to consult alongside this one; here that is a single mapper from the
   * base adapters library.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single element added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new instance of the library mapper is created on every call; this method keeps no
    // reference to it.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the property id to name table; as a static nested class it is initialized on its
   * first use in convertBrIdToString, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 76 equals the number of entries below, with keys 0 to 75 and no gaps.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(76);

    static {
      // Id 0 maps to "_all", the first entry; the property names that follow are in alphabetical
      // order from id 1.
      sKeys.put(0, "_all");
      sKeys.put(1, "ability");
      sKeys.put(2, "accountDetailsBean");
      sKeys.put(3, "active");
      sKeys.put(4, "addDate");
      sKeys.put(5, "addTime");
      sKeys.put(6, "address");
      sKeys.put(7, "attitude");
      sKeys.put(8, "bean");
      sKeys.put(9, "beforeYear");
      sKeys.put(10, "billType");
      sKeys.put(11, "city");
      sKeys.put(12, "code");
      sKeys.put(13, "content");
      sKeys.put(14, "createTime");
      sKeys.put(15, "current");
      sKeys.put(16, "data");
      sKeys.put(17, "deleteFlag");
      sKeys.put(18, "detailAddress");
      sKeys.put(19, "distance");
      sKeys.put(20, "efficiency");
      sKeys.put(21, "elecMoney");
      sKeys.put(22, "electricityBalance");
      sKeys.put(23, "electricityConsumption");
      sKeys.put(24, "endTime");
      sKeys.put(25, "evaluate");
      sKeys.put(26, "homeNumber");
      sKeys.put(27, "id");
      // Ids stay consecutive through the middle of the table, for example 27 "id", 28 "isAssign",
      // 29 "isRead"; a property inserted by name would shift the ids of everything after it.
      sKeys.put(28, "isAssign");
      sKeys.put(29, "isRead");
      sKeys.put(30, "isSettlement");
      sKeys.put(31, "lastYear");
      sKeys.put(32, "latitude");
      sKeys.put(33, "list");
      sKeys.put(34, "longitude");
      sKeys.put(35, "mapList");
      sKeys.put(36, "money");
      sKeys.put(37, "moneyAfter");
      sKeys.put(38, "moneyBefore");
      sKeys.put(39, "month");
      sKeys.put(40, "msg");
      sKeys.put(41, "msgType");
      sKeys.put(42, "nowYear");
      sKeys.put(43, "orderPeople");
      sKeys.put(44, "page");
      sKeys.put(45, "pageSize");
      sKeys.put(46, "pages");
      sKeys.put(47, "picurl");
      sKeys.put(48, "position");
      sKeys.put(49, "publisherId");
      // Id 50 is "quality", and the entries keep going past 50; unlike the layout numbers, these
      // ids are not split into blocks anywhere in this class.
      sKeys.put(50, "quality");
      sKeys.put(51, "realName");
      sKeys.put(52, "receiveTime");
      sKeys.put(53, "receiverId");
      sKeys.put(54, "remark");
      sKeys.put(55, "remuneration");
      sKeys.put(56, "sendTime");
      sKeys.put(57, "startTime");
      sKeys.put(58, "status");
      sKeys.put(59, "submitTime");
      sKeys.put(60, "sumConsumption");
      sKeys.put(61, "sumCount");
      sKeys.put(62, "sumElecMoney");
      sKeys.put(63, "taskId");
      sKeys.put(64, "taskName");
      sKeys.put(65, "taskRemark");
      sKeys.put(66, "title");
      sKeys.put(67, "total");
      sKeys.put(68, "totalOrderDay");
      sKeys.put(69, "totalOrderMoney");
      sKeys.put(70, "totalOrderPerson");
      sKeys.put(71, "typeName");
      sKeys.put(72, "updateTime");
      sKeys.put(73, "userId");
      sKeys.put(74, "userName");
      // Last entry, id 75; convertBrIdToString(76) or any negative id returns null.
      sKeys.put(75, "workOrderType");
    }
  }

  /**
   * Holder for the tag string to layout id map used by getLayoutId; like InnerBrLookup, it is
   * filled the first time it is used.
   */
  private static class InnerLayoutIdLookup {
    /**
     * 59 is a starting capacity for the 59 entries; with HashMap's default load factor of 0.75 the
     * table rounds up to 64 buckets and grows once after 48 entries.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(59);

    static {
      // Each key must equal, character for character, the tag string the matching switch case
      // compares against, and each value is the same R.layout id used as a key in
      // INTERNAL_LAYOUT_ID_LOOKUP; a mismatch in either place breaks the round trip from tag to
      // binding.
      sKeys.put("layout/activity_add_code_0", com.renravex.ehome.R.layout.activity_add_code);
      sKeys.put("layout/activity_add_pay_number_0", com.renravex.ehome.R.layout.activity_add_pay_number);
      sKeys.put("layout/activity_assignment_0", com.renravex.ehome.R.layout.activity_assignment);
      sKeys.put("layout/activity_certification_det_0", com.renravex.ehome.R.layout.activity_certification_det);
      sKeys.put("layout/activity_evaluate_0", com.renravex.ehome.R.layout.activity_evaluate);
      sKeys.put("layout/activity_index_list_det_0", com.renravex.ehome.R.layout.activity_index_list_det);
      sKeys.put("layout/activity_massage_0", com.renravex.ehome.R.layout.activity_massage);
      sKeys.put("layout/activity_massage_det_0", com.renravex.ehome.R.layout.activity_massage_det);
      sKeys.put("layout/activity_my_auth_name_0", com.renravex.ehome.R.layout.activity_my_auth_name);
      sKeys.put("layout/activity_my_comment_0", com.renravex.ehome.R.layout.activity_my_comment);
      sKeys.put("layout/activity_my_comment_deal_0", com.renravex.ehome.R.layout.activity_my_comment_deal);
      sKeys.put("layout/activity_online_contract_0", com.renravex.ehome.R.layout.activity_online_contract);
      sKeys.put("layout/activity_online_operations_0", com.renravex.ehome.R.layout.activity_online_operations);
      sKeys.put("layout/activity_publisher_to_do_end_0", com.renravex.ehome.R.layout.activity_publisher_to_do_end);
      sKeys.put("layout/activity_receiver_evaluate_0", com.renravex.ehome.R.layout.activity_receiver_evaluate);
      sKeys.put("layout/activity_receiver_to_do_end_0", com.renravex.ehome.R.layout.activity_receiver_to_do_end);
      sKeys.put("layout/activity_sell_electricity_0", com.renravex.ehome.R.layout.activity_sell_electricity);
      sKeys.put("layout/activity_settlement_to_do_over_0", com.renravex.ehome.R.layout.activity_settlement_to_do_over);
      sKeys.put("layout/activity_to_pay_cost_0", com.renravex.ehome.R.layout.activity_to_pay_cost);
      sKeys.put("layout/activity_video_list_0", com.renravex.ehome.R.layout.activity_video_list);
      // Fragment tags begin here and follow the same "layout/<name>_0" pattern as the activity
      // tags above.
      sKeys.put("layout/fragment_fssignment_0", com.renravex.ehome.R.layout.fragment_fssignment);
      sKeys.put("layout/fragment_my_maintenance1_0", com.renravex.ehome.R.layout.fragment_my_maintenance1);
      sKeys.put("layout/fragment_my_maintenance2_0", com.renravex.ehome.R.layout.fragment_my_maintenance2);
      sKeys.put("layout/fragment_my_maintenance3_0", com.renravex.ehome.R.layout.fragment_my_maintenance3);
      sKeys.put("layout/fragment_my_maintenance4_0", com.renravex.ehome.R.layout.fragment_my_maintenance4);
      sKeys.put("layout/fragment_my_order1_0", com.renravex.ehome.R.layout.fragment_my_order1);
      sKeys.put("layout/fragment_my_order2_0", com.renravex.ehome.R.layout.fragment_my_order2);
      sKeys.put("layout/fragment_my_order3_0", com.renravex.ehome.R.layout.fragment_my_order3);
      sKeys.put("layout/fragment_my_order4_0", com.renravex.ehome.R.layout.fragment_my_order4);
      sKeys.put("layout/fragment_my_order5_0", com.renravex.ehome.R.layout.fragment_my_order5);
      sKeys.put("layout/fragment_my_order6_0", com.renravex.ehome.R.layout.fragment_my_order6);
      sKeys.put("layout/fragment_my_order7_0", com.renravex.ehome.R.layout.fragment_my_order7);
      sKeys.put("layout/fragment_online_contract_0", com.renravex.ehome.R.layout.fragment_online_contract);
      sKeys.put("layout/fragment_online_operations_0", com.renravex.ehome.R.layout.fragment_online_operations);
      sKeys.put("layout/fragment_sell_electricity01_0", com.renravex.ehome.R.layout.fragment_sell_electricity01);
      sKeys.put("layout/fragment_sell_electricity02_0", com.renravex.ehome.R.layout.fragment_sell_electricity02);
      sKeys.put("layout/fragment_sell_electricity03_0", com.renravex.ehome.R.layout.fragment_sell_electricity03);
      sKeys.put("layout/fragment_sell_electricity04_0", com.renravex.ehome.R.layout.fragment_sell_electricity04);
      sKeys.put("layout/fragment_task_0", com.renravex.ehome.R.layout.fragment_task);
      sKeys.put("layout/fragment_train_knowledgeassessment_0", com.renravex.ehome.R.layout.fragment_train_knowledgeassessment);
      // Item tags begin here; item_myorder_list1 to 7 below are separate keys pointing to separate
      // layout ids.
      sKeys.put("layout/item_account_management_0", com.renravex.ehome.R.layout.item_account_management);
      sKeys.put("layout/item_fssignment_0", com.renravex.ehome.R.layout.item_fssignment);
      sKeys.put("layout/item_fssignment_list_0", com.renravex.ehome.R.layout.item_fssignment_list);
      sKeys.put("layout/item_massage_0", com.renravex.ehome.R.layout.item_massage);
      sKeys.put("layout/item_my_account_details_0", com.renravex.ehome.R.layout.item_my_account_details);
      sKeys.put("layout/item_my_comment_0", com.renravex.ehome.R.layout.item_my_comment);
      sKeys.put("layout/item_myorder_list1_0", com.renravex.ehome.R.layout.item_myorder_list1);
      sKeys.put("layout/item_myorder_list2_0", com.renravex.ehome.R.layout.item_myorder_list2);
      sKeys.put("layout/item_myorder_list3_0", com.renravex.ehome.R.layout.item_myorder_list3);
      sKeys.put("layout/item_myorder_list4_0", com.renravex.ehome.R.layout.item_myorder_list4);
      sKeys.put("layout/item_myorder_list5_0", com.renravex.ehome.R.layout.item_myorder_list5);
      sKeys.put("layout/item_myorder_list6_0", com.renravex.ehome.R.layout.item_myorder_list6);
      sKeys.put("layout/item_myorder_list7_0", com.renravex.ehome.R.layout.item_myorder_list7);
      sKeys.put("layout/item_online_fragment_0", com.renravex.ehome.R.layout.item_online_fragment);
      sKeys.put("layout/item_sell_fragment3_0", com.renravex.ehome.R.layout.item_sell_fragment3);
      // item_settlement_list and item_settlement_list1 are distinct keys, since HashMap compares
      // whole strings and not prefixes.
      sKeys.put("layout/item_settlement_list_0", com.renravex.ehome.R.layout.item_settlement_list);
      sKeys.put("layout/item_settlement_list1_0", com.renravex.ehome.R.layout.item_settlement_list1);
      sKeys.put("layout/item_unsettled_payment_0", com.renravex.ehome.R.layout.item_unsettled_payment);
      // Last of 59 entries, matching the 59 local layout numbers; a layout missing from this map
      // makes getLayoutId return 0 for its tag.
      sKeys.put("layout/item_unsettled_receivable_0", com.renravex.ehome.R.layout.item_unsettled_receivable);
    }
  }
}
