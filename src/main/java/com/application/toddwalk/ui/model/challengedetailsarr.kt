/*
 * Holds one title and content pair, both held as text.
 */
package com.application.toddwalk.ui.model

data class challengedetailsarr(
    var title: String,
    var content: String)
