package app.model2

/** The day planner's entries are bookings; the planner section names them PlannerEntity. */
typealias PlannerEntity = Booking
