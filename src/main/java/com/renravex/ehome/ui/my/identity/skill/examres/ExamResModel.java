/*
 * Model for the exam result screen; it adds nothing to the contract.
 */
package com.renravex.ehome.ui.my.identity.skill.examres;

public class ExamResModel implements ExamResContract.Model {
}
