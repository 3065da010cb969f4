/*
 * Marks a Retrofit method whose JSON reply is wrapped, and names the field holding the wanted
 * payload.
 */
package com.norbevex.filimo.models.rest.converters

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Retention
import kotlin.annotation.Target

/**
 * Runtime retention lets DenvelopingConverter find this annotation among the method's annotations.
 */
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY_GETTER, AnnotationTarget.PROPERTY_SETTER)
@Retention(AnnotationRetention.RUNTIME)
annotation class EnvelopePayload(val value: String = "")
