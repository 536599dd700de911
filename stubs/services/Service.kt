/** Stand-in for the service type an SDK's component registry provides: only named. */
package services

interface Service
