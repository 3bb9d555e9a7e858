/*
 * Binder-based adapter declaring load-more support, with no members of its own.
 */
package com.cydabex.app.adapter.people

import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.module.LoadMoreModule

class PeopleAdapter : BaseBinderAdapter(), LoadMoreModule {
}
