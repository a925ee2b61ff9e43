package com.application.toddwalk.ui.model

/**
 * Data class representing the structure of maintenance data.
 *
 * @property site_maintenance_status The status of the site maintenance.
 */
data class MaintananceArr(
    var site_maintenance_status: String,
)
