/*
 * Exposes five EditTexts, two RadioButtons and a RadioGroup from one layout as final fields, each
 * assigned once in the constructor from views the subclass supplies.
 */
package com.renravex.ehome.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentTrainKnowledgeassessmentBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCompletion;

  @NonNull
  public final EditText etEssayQuestion;

  @NonNull
  public final EditText etJudge;

  @NonNull
  public final EditText etMultipleChoice;

  @NonNull
  public final EditText etSingleChoice;

  @NonNull
  public final RadioButton rbDirectional;

  @NonNull
  public final RadioButton rbRandom;

  @NonNull
  public final RadioGroup rgQuestionsWay;

  /**
   * Parameters follow field name order: etCompletion, etEssayQuestion, etJudge, etMultipleChoice,
   * etSingleChoice, rbDirectional, rbRandom, rgQuestionsWay. The subclass must pass its views in
   * exactly this order, since neighbors of the same type would otherwise swap without any error.
   */
  protected FragmentTrainKnowledgeassessmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etCompletion, EditText etEssayQuestion, EditText etJudge, EditText etMultipleChoice,
      EditText etSingleChoice, RadioButton rbDirectional, RadioButton rbRandom,
      RadioGroup rgQuestionsWay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCompletion = etCompletion;
    this.etEssayQuestion = etEssayQuestion;
    this.etJudge = etJudge;
    this.etMultipleChoice = etMultipleChoice;
    this.etSingleChoice = etSingleChoice;
    this.rbDirectional = rbDirectional;
    this.rbRandom = rbRandom;
    this.rgQuestionsWay = rgQuestionsWay;
  }
}
