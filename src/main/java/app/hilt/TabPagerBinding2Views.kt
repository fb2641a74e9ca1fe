package app.hilt

import app.ui.binding.TabPagerBinding2

// PermissionHandlingFragment reads the pager and the tab row of its binding under these names.
internal val TabPagerBinding2.pager get() = viewPager
internal val TabPagerBinding2.tabs get() = tabLayout
