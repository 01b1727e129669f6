/*
 * Application class; its superclass builds the singleton component and injects this object during
 * onCreate.
 */
package com.dallevik.android

import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class DalleVikApplication : Hilt_DalleVikApplication()
