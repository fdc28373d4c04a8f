/*
 * Contract for a paged evaluation list, with current page and page size as strings.
 */
package com.renravex.ehome.mvvm.listener

interface MyCommentListener {

    fun queryPublisherIdEvaluateList(current: String,
                                     pageSize: String)

}
