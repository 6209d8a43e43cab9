// Stand-in for the app framework's type of what the player plays.
package media

interface Playable
