/*
 * An empty BaseViewModel subclass backing the jump info screen.
 */
package com.zalbevio.woo.feature.sessiondetail.jumps.info

import app.base.BaseViewModel

class JumpInfoViewModel : BaseViewModel()
