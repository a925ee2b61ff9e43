/*
 * Permission-result handler for HomeFragment: it runs the given action when permission is granted
 * and otherwise shows a warning toast that step counting needs it.
 */
package com.application.toddwalk.ui.fragment

internal class RequestPhysicalPermissionCallback(
    private val action: () -> Unit,
    private val fragment: HomeFragment
) : (Boolean) -> Unit {
    override operator fun invoke(isGranted: Boolean) {
        if (isGranted) {
            action()
        } else {
            fragment.toast("Need to Physical permission to calculate Stepcount", "warning")
        }
    }
}
