/*
 * Contract for supplying a Koin Module holding dependency declarations.
 */
package de.selmevio.core.contracts

import org.koin.core.module.Module

interface IModuleDependencies {
    val declarations: Module
}
