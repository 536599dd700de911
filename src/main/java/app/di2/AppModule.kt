/*
 * Builds the Koin module whose declarations ModuleConfigurer registers when it is invoked.
 */
package app.di2

import org.koin.core.module.Module

val module: Module =
    org.koin.dsl.module(moduleDeclaration = ModuleConfigurer)
