package fh

import kotlinx.coroutines.InternalForInheritanceCoroutinesApi
import kotlinx.coroutines.Job

/** Stand-in for kotlinx.coroutines' internal ScopeCoroutine (shrunk name): the job of a scope builder such as coroutineScope. */
@OptIn(InternalForInheritanceCoroutinesApi::class)
abstract class w_2<in T> : Job
