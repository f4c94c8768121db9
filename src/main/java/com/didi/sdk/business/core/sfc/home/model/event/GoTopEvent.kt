/*
 * Declares a class with no members, so it carries no data beyond its type.
 */
package com.didi.sdk.business.core.sfc.home.model.event

class GoTopEvent
