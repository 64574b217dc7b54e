/*
 * Three kinds of user event, as plain enum constants.
 */
package fortuna.core.user.domain

enum class UserEventType { REFRESHED, NOT_REFRESHED, LOGGED_OUT }
