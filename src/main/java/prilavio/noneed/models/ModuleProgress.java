/*
 * Counter holder with eight int slots, moduleA to moduleH. The slots are set all at once by the
 * eight-argument constructor or one at a time through setters, and toString renders all eight for
 * display or logging.
 */
package prilavio.noneed.models;

public class ModuleProgress {

    private int moduleA, moduleB, moduleC, moduleD, moduleE, moduleF, moduleG, moduleH;

    /**
     * The explicit zeroing matches Java's default for int fields, so this yields the same state as
     * passing eight zeros to the other constructor.
     */
    public ModuleProgress() {
        this.moduleA = 0;
        this.moduleB = 0;
        this.moduleC = 0;
        this.moduleD = 0;
        this.moduleE = 0;
        this.moduleF = 0;
        this.moduleG = 0;
        this.moduleH = 0;
    }

    /**
     * Arguments map by position, from the first to moduleA through the eighth to moduleH.
     */
    public ModuleProgress(int moduleA, int moduleB, int moduleC, int moduleD, int moduleE, int moduleF, int moduleG, int moduleH) {
        this.moduleA = moduleA;
        this.moduleB = moduleB;
        this.moduleC = moduleC;
        this.moduleD = moduleD;
        this.moduleE = moduleE;
        this.moduleF = moduleF;
        this.moduleG = moduleG;
        this.moduleH = moduleH;
    }

    /**
     * Lists every slot in A to H order; with moduleA set to 3 and the rest at 0 it yields
     * ModuleProgress{moduleA=3, moduleB=0, …, moduleH=0}.
     */
    @Override
    public String toString() {
        return "ModuleProgress{" +
                "moduleA=" + moduleA +
                ", moduleB=" + moduleB +
                ", moduleC=" + moduleC +
                ", moduleD=" + moduleD +
                ", moduleE=" + moduleE +
                ", moduleF=" + moduleF +
                ", moduleG=" + moduleG +
                ", moduleH=" + moduleH +
                '}';
    }

    public int getModuleA() {
        return moduleA;
    }

    public void setModuleA(int moduleA) {
        this.moduleA = moduleA;
    }

    public int getModuleB() {
        return moduleB;
    }

    public void setModuleB(int moduleB) {
        this.moduleB = moduleB;
    }

    public int getModuleC() {
        return moduleC;
    }

    public void setModuleC(int moduleC) {
        this.moduleC = moduleC;
    }

    public int getModuleD() {
        return moduleD;
    }

    public void setModuleD(int moduleD) {
        this.moduleD = moduleD;
    }

    public int getModuleE() {
        return moduleE;
    }

    public void setModuleE(int moduleE) {
        this.moduleE = moduleE;
    }

    public int getModuleF() {
        return moduleF;
    }

    public void setModuleF(int moduleF) {
        this.moduleF = moduleF;
    }

    public int getModuleG() {
        return moduleG;
    }

    public void setModuleG(int moduleG) {
        this.moduleG = moduleG;
    }

    public int getModuleH() {
        return moduleH;
    }

    public void setModuleH(int moduleH) {
        this.moduleH = moduleH;
    }
}
