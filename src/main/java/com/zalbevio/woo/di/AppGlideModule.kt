package com.zalbevio.woo.di

import imaging.GlideModuleBase

import support.GlideModuleAnnotation

@GlideModuleAnnotation
class AppGlideModule : GlideModuleBase()
