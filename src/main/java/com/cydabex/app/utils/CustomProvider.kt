/*
 * Subclasses FileProvider and adds no behavior of its own.
 */
package com.cydabex.app.utils

import androidx.core.content.FileProvider

class CustomProvider : FileProvider()
