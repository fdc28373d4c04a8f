/*
 * Contract that looks up one user evaluation's details by its id, passed as a string.
 */
package com.renravex.ehome.mvvm.listener

interface MyCommentDealListener {

    fun queryUserEvaluateDetail(userEvaluateId: String)

}
