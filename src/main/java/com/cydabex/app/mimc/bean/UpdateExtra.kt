package com.cydabex.app.mimc.bean

/**
 * Reply of the MIMC contact extra update; callers only pass it on, so no field is read.
 */
class UpdateExtra
