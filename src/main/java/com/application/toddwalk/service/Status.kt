/*
 * The three states a Resource reports: succeeded, failed or in progress.
 */
package com.application.toddwalk.service

enum class Status {
    SUCCESS,
    ERROR,
    LOADING
}
