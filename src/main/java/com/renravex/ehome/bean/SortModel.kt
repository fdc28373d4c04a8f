package com.renravex.ehome.bean

/**
 * One contact row: name, its index letter, avatar URL and phone.
 */
class SortModel {
    /**
     * name and letter start as empty strings; headImg and phone may stay null.
     */
    var name: String = ""
    var letter: String = ""
    var headImg: String? = null
    var phone: String? = null
}
