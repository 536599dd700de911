package plan

/** How a plan is paid: a subscription, or once for life. */
enum class PlanType { SUBSCRIPTION, LIFE_TIME }
