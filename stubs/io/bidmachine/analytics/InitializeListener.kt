/** Stand-in for BidMachine's analytics initialization listener: no members are called. */
package io.bidmachine.analytics

interface InitializeListener
