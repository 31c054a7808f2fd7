/*
 * An empty AppGlideModule subclass marked @GlideModule, so Glide's annotation processing picks it
 * up for the app.
 */
package com.zalbevio.woo.di

import com.bumptech.glide.module.AppGlideModule as GlideModuleBase

import com.bumptech.glide.annotation.GlideModule as GlideModuleAnnotation

@GlideModuleAnnotation
class AppGlideModule : GlideModuleBase()
