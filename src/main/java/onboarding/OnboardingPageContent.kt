package onboarding

/** The onboarding page body: [app.community.ui.PostDetailContentLambda] with an id other than 0. */
typealias OnboardingPageContent = app.community.ui.PostDetailContentLambda
