/*
 * Wraps a status and message around one watchvideoobj, which sits in a field named update.
 */
package com.application.toddwalk.ui.model

data class watchvideores(
    var status: Boolean,
    var message: String,
    var update: watchvideoobj
)
