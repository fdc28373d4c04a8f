/*
 * Presenter for the exam result screen; it defines no behaviour of its own.
 */
package com.renravex.ehome.ui.my.identity.skill.examres;

public class ExamResPresenter extends ExamResContract.Presenter {
}
