/*
 * Hilt's activity component is cast to this type to inject an AdminActivity.
 */
package com.cydabex.app.ui.admin;

public interface AdminActivity_GeneratedInjector {
  void injectAdminActivity(AdminActivity adminActivity);
}
