/*
 * Sets a DynamicFragment's dynamicDao field. injectMembers asks the provider for a value on each
 * call and delegates to the static injectDependency, which can also be called directly with an
 * already obtained DynamicDao.
 */
package com.cydabex.app.ui.dynamic;

import dagger.MembersInjector;

import dao.DynamicDao;

import javax.inject.Provider;

public final class DynamicFragmentMembersInjector implements MembersInjector<DynamicFragment> {
  private final Provider<DynamicDao> dynamicDaoProvider;

  public DynamicFragmentMembersInjector(Provider<DynamicDao> dynamicDaoProvider) {
    this.dynamicDaoProvider = dynamicDaoProvider;
  }

  @Override
  public void injectMembers(DynamicFragment instance) {
    injectDependency(instance, dynamicDaoProvider.get());
  }

  public static void injectDependency(DynamicFragment instance, DynamicDao dependency) {
    instance.dynamicDao = dependency;
  }
}
