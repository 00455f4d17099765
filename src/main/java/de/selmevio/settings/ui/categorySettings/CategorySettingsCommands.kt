/*
 * Two screen commands: go back, or open add/edit where a null category means create.
 */
package de.selmevio.settings.ui.categorySettings

import de.selmevio.api.domain.category.base.SevCategory

sealed class CategorySettingsCommands{
    class NavPop: CategorySettingsCommands()
    class NavAddEditCategory(val category: SevCategory?): CategorySettingsCommands()
}
