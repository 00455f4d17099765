/*
 * Screen commands: go back, or add (null unit) or edit a unit.
 */
package de.selmevio.settings.ui.unitSettings

import de.selmevio.api.domain.unit.base.SevUnit

sealed class UnitSettingsCommands {
    class NavPop : UnitSettingsCommands()
    class NavAddEditUnit(val unit: SevUnit?) : UnitSettingsCommands()



}
