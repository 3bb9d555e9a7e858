package com.cydabex.app.adapter

import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.module.UpFetchModule

/**
 * <pre>
 *     desc  : 基于 BRV 框架
 * </pre>
 */
class UpFetchBinderAdapter : BaseBinderAdapter(), UpFetchModule
