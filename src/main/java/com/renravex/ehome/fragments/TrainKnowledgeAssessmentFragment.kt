/*
 * A form for setting up a knowledge assessment. A radio group picks how questions are chosen, and
 * five text fields each hold a count for one question type. findView binds the controls, and
 * initData clears the fields and attaches a listener to the group. Every step in initData checks
 * its field for null first, so nothing happens unless findView has already run.
 */
package com.renravex.ehome.fragments

import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import com.renravex.ehome.R
import com.renravex.ehome.base.BaseFragment

class TrainKnowledgeAssessmentFragment : BaseFragment() {
    private var rgQuestionsWay //出题方式
            : RadioGroup? = null
    private var rbRandom //随机
            : RadioButton? = null
    private var rbDirectional //指定
            : RadioButton? = null
    private var mEtSingleChoice //单选
            : EditText? = null
    private var mEtMultipleChoice //多选
            : EditText? = null
    private var mEtJudge //判断
            : EditText? = null
    private var mEtCompletion //填空
            : EditText? = null
    private var mEtEssayQuestion //简答
            : EditText? = null

    override fun getLayoutRes(): Int {
        return R.layout.fragment_train_knowledgeassessment
    }

    override fun initData() {
        // The fields start empty, so no counts are preset until a radio button is picked.
        if (mEtSingleChoice != null) mEtSingleChoice!!.setText("")
        if (mEtMultipleChoice != null) mEtMultipleChoice!!.setText("")
        if (mEtJudge != null) mEtJudge!!.setText("")
        if (mEtCompletion != null) mEtCompletion!!.setText("")
        if (mEtEssayQuestion != null) mEtEssayQuestion!!.setText("")
        if (rgQuestionsWay != null) {
            rgQuestionsWay!!.setOnCheckedChangeListener(object :
                RadioGroup.OnCheckedChangeListener {
                // checkedId is ignored; the branch comes from the two buttons' own checked state.
                // If neither button is checked, the fields are left as they are.
                override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
                    if (rbRandom!!.isChecked) { //随机
                        // Choosing the random option fills the fixed values 20, 40, 10, 10 and 10,
                        // in field order, overwriting anything the user typed.
                        if (mEtSingleChoice != null) mEtSingleChoice!!.setText("20")
                        if (mEtMultipleChoice != null) mEtMultipleChoice!!.setText("40")
                        if (mEtJudge != null) mEtJudge!!.setText("10")
                        if (mEtCompletion != null) mEtCompletion!!.setText("10")
                        if (mEtEssayQuestion != null) mEtEssayQuestion!!.setText("10")
                    } else if (rbDirectional!!.isChecked) { //指定
                        // Choosing the directional option clears all five fields so the user
                        // enters each count.
                        if (mEtSingleChoice != null) mEtSingleChoice!!.setText("")
                        if (mEtMultipleChoice != null) mEtMultipleChoice!!.setText("")
                        if (mEtJudge != null) mEtJudge!!.setText("")
                        if (mEtCompletion != null) mEtCompletion!!.setText("")
                        if (mEtEssayQuestion != null) mEtEssayQuestion!!.setText("")
                    }
                }
            })
        }
    }

    override fun setListener() {}
    public override fun findView() {
        // Until this runs, every field is null and initData skips it.
        rgQuestionsWay = findViewById(R.id.rg_questionsWay) as RadioGroup?
        rbRandom = findViewById(R.id.rb_random) as RadioButton?
        rbDirectional = findViewById(R.id.rb_directional) as RadioButton?
        mEtSingleChoice = findViewById(R.id.et_singleChoice) as EditText?
        mEtMultipleChoice = findViewById(R.id.et_multipleChoice) as EditText?
        mEtJudge = findViewById(R.id.et_judge) as EditText?
        mEtCompletion = findViewById(R.id.et_completion) as EditText?
        mEtEssayQuestion = findViewById(R.id.et_essayQuestion) as EditText?
    }
}
