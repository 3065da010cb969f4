/*
 * Empty class with no members and no behavior of its own.
 */
package com.norbevex.filimo.utils

class NotificationExtenderBareBonesExample
